package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.HotGameAdapter;

public final class MainHotGameListener implements s7.n_2 {
    public final PopularFragment fragment;

    public MainHotGameListener(PopularFragment fragment) {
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
            fragment.puzzleGames.add(game);
        }
        Collections.shuffle(fragment.puzzleGames);

        // An empty snapshot still installs a HotGameAdapter over an empty list in puzzleList.
        fragment.adapter = new HotGameAdapter(fragment.i(), fragment.puzzleGames);
        fragment.adapter.c();
        fragment.puzzleList.setAdapter(fragment.adapter);
    }

    @Override public final void b() {}
}
