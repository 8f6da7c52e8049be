package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;

public final class TopCategoryListener implements s7.n_2 {
    public final PopularFragment fragment;

    public TopCategoryListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(s7.b_2 snapshot) {
        s7.a_2 children = snapshot.a();
        while (children.r.hasNext()) {
            f8.m_2 entry = (f8.m_2) children.r.next();
            // the result of this call is not used
            children.s.b.b(entry.a.r);
            been_Game game = b8.a_2.b(f8.i_2.f(entry.b).r.getValue(), been_Game.class);
            fragment.topCategoryGames.add(game);
        }

        // Shuffle and set adapter for top category games
        Collections.shuffle(fragment.topCategoryGames);
        // fragment.gameAdapter is also set by TrendingGameListener. The last callback to finish
        // holds the field, while each list keeps the adapter set on it.
        fragment.gameAdapter = new PopularGameAdapter(fragment.i(), fragment.topCategoryGames, "TopCategory");
        fragment.gameAdapter.c();
        fragment.topCategoryList.setAdapter(fragment.gameAdapter);
    }

    @Override
    public final void b() {
    }
}
