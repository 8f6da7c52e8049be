package j4;

import android.graphics.drawable.Drawable;

import c4.v2_2;
import e5.r30;

/** Stand-in for Google Mobile Ads' native ad (short name j4.b_2): the assets it is made with. */
public class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final v2_2 media = new v2_2();

    public b_2(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String a() {
        return body;
    }

    public String b() {
        return callToAction;
    }

    public String c() {
        return headline;
    }

    public Image d() {
        return icon;
    }

    public v2_2 e() {
        return media;
    }

    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(r30 ad);
    }
}
