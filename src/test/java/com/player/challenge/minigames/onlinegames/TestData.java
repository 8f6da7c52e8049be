package com.player.challenge.minigames.onlinegames;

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

    private TestData() {
    }
}
