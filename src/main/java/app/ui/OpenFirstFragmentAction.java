/*
 * Ad-finished callback that replaces whatever fragment sits in MainActivity's R.id.container with
 * a new PopularFragment.
 */
package app.ui;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.ads.AdManager;
import app.games.ui.PopularFragment;
import com.player.challenge.minigames.onlinegames.MainActivity;
import com.player.challenge.minigames.onlinegames.R;

public final class OpenFirstFragmentAction implements AdManager.OnAdFinishedListener 
{

    public final MainActivity activity;

    @Override
    public void onAdFinished() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The getClass call throws if the manager is null, before any transaction is built.
        fragmentManager.getClass();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.replace(R.id.container, new PopularFragment());
        // No back stack entry is added, so Back does not bring back the fragment that was
        // replaced.
        fragmentTransaction.commit();
    }

    public OpenFirstFragmentAction(MainActivity mainActivity) 
    {
        this.activity = mainActivity;
    }
}
