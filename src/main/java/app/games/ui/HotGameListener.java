package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.HotGameAdapter;

public final class HotGameListener implements s7.n_2 {
    public final HomeFragment fragment;

    public HotGameListener(HomeFragment fragment) {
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
            fragment.hotGames.add(game);
        }
        Collections.shuffle(fragment.hotGames);


        // A new adapter is built on every callback; an empty snapshot still installs one over an
        // empty list.
        HotGameAdapter hotGameAdapter1 = new HotGameAdapter(fragment.i(), fragment.hotGames);
        fragment.hotGameAdapter = hotGameAdapter1;
        fragment.hotGameAdapter.c();
        fragment.hotGameView.setAdapter(fragment.hotGameAdapter);
    }

    @Override
    public final void b() {}
}
