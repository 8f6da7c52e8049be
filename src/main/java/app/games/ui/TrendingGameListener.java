package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;

public final class TrendingGameListener implements s7.n_2 {
    public final PopularFragment fragment;

    public TrendingGameListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends each child to fragment.trendingGames as a been_Game, then shuffles, so the order
     * differs on each load.
     */
    @Override public final void a(s7.b_2 snapshot) {
        s7.a_2 children = snapshot.a();
        while (children.r.hasNext()) {
            f8.m_2 entry = (f8.m_2) children.r.next();
            // the result of this call is not used
            children.s.b.b(entry.a.r);
            been_Game game = b8.a_2.b(f8.i_2.f(entry.b).r.getValue(), been_Game.class);
            fragment.trendingGames.add(game);
        }
        Collections.shuffle(fragment.trendingGames);

        // This shares fragment.gameAdapter with TopCategoryListener. The field ends up holding the
        // last one set, while each list keeps its own.
        fragment.gameAdapter = new PopularGameAdapter(fragment.i(), fragment.trendingGames, "TrendingGame");
        fragment.gameAdapter.c();
        fragment.trendingList.setAdapter(fragment.gameAdapter);
    }

    @Override public final void b() {}
}
