package com.player.challenge.minigames.onlinegames;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Points the database stand-in at a JSON document the test gives. */
final class TestData {
    static void database(String json) {
        try {
            File file = File.createTempFile("database", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), json);
            System.setProperty("database.file", file.getPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A category node of games named name1, name2 ... with icon and link made from the name. */
    static String games(String... names) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < names.length; i++) {
            out.append(i == 0 ? "" : ",").append("\"g").append(i).append("\":{\"G_name\":\"").append(names[i])
                    .append("\",\"G_icon\":\"icon/").append(names[i]).append("\",\"G_url\":\"link/").append(names[i]).append("\"}");
        }
        return out.append("}").toString();
    }

    /** Clears AdManager's shared state: no activity yet and no cached ads. */
    static void resetAds() {
        app.ads.AdManager.activity = null;
        app.ads.AdManager.admobInterstitial = null;
        app.ads.AdManager.admobNativeAd = null;
        app.ads.AdManager.fbNativeAd = null;
        app.ads.AdManager.interstitialAd = null;
        app.ads.AdManager.dismissCallback = null;
    }

    /** An AdMob interstitial that is shown and stays up until the test dismisses it through its callback. */
    static class HeldAd extends InterstitialAd {
        Activity shownOn;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    /** An app-open ad that records the activity it is shown over; unless held, it is then dismissed. */
    static class OpenAd extends AppOpenAd {
        Activity shownOn;
        boolean hold;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            if (!hold) {
                super.show(activity);
            }
        }
    }

    private TestData() {
    }
}
