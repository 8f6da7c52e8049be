/*
 * Value object with three private String fields read and written through getters and setters; the
 * no-argument constructor leaves all three null.
 */
package com.player.challenge.minigames.onlinegames.Model;

import androidx.annotation.Keep;

@Keep
public class been_Game {
    public been_Game() {
    }

    public been_Game(String g_icon, String g_name, String g_url) {
        this.G_icon = g_icon;
        this.G_name = g_name;
        this.G_url = g_url;
    }

    private String G_icon;
    private String G_name;
    private String G_url;

    public String getG_icon() {
        return G_icon;
    }

    public String getG_name() {
        return G_name;
    }

    public String getG_url() {
        return G_url;
    }

    public void setG_icon(String g_icon) {
        this.G_icon = g_icon;
    }

    public void setG_name(String g_name) {
        this.G_name = g_name;
    }

    public void setG_url(String g_url) {
        this.G_url = g_url;
    }
}
