// Stand-in for the support library's AppCompatResources: loads drawables through the platform.
package android.support.v7.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class b_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
