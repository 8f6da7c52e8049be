package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.CategoryGameAdapter;

public final class TwoPlayerListListener implements s7.n_2 {
    public final TwoPlayerFragment fragment;

    public TwoPlayerListListener(TwoPlayerFragment fragment) {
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
            fragment.items.add(game);
        }
        Collections.shuffle(fragment.items);

        // The "2Player" tag matches the key TwoPlayerFragment queries. An empty snapshot still
        // installs an adapter over an empty list.
        fragment.adapter = new CategoryGameAdapter(fragment.i(), fragment.items, "2Player");
        fragment.adapter.c();
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    @Override public final void b() {}
}
