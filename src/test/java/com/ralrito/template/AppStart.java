/*
 * Follows the app from its launcher activity to the language screen in one test. Each loop turn
 * advances the main looper's clock by 100 ms and opens any activity the current top has started.
 * The top window is then drawn into a bitmap and written out as a PNG. The test fails unless the
 * top is LanguageActivity.
 */
package com.ralrito.template;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.ralrito.template.ui.component.language.LanguageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (mvn -B test -Dtest=AppStart): opens the manifest's launcher activity with the
 * app's own Application, follows each screen it starts while its timers run, prints the screen on
 * top once the language screen is up, and saves it as target/screens/language.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Activity top = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    // At most 300 turns of 100 ms, about 30 seconds of looper time, before the final assertion
    // decides.
    for (int i = 0; i < 300 && !(top instanceof LanguageActivity); i++) {
      // Advancing the clock lets delayed posts, such as a splash timer, fire.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      // getNextStartedActivity consumes the recorded start, so each one is followed once; only the
      // current top's starts are checked.
      Intent next = Shadows.shadowOf(top).getNextStartedActivity();
      if (next != null) top = open(next);
    }
    System.out.println("Activity on top: " + top.getClass().getName());
    View root = top.getWindow().getDecorView();
    // Uses the decor view's laid-out size; a zero width or height would make createBitmap throw.
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    // mkdirs returns false when the folder already exists, so its result is not checked; a folder
    // that cannot be made makes the write below fail.
    new File("target/screens").mkdirs();
    try (FileOutputStream out = new FileOutputStream("target/screens/language.png")) {
      // PNG is lossless, so the quality of 100 has no effect.
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/screens/language.png");
    assertEquals(LanguageActivity.class, top.getClass());
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    // The intent must name a component; one without a component would throw here.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start, resume and makes the activity visible, so its decor view gets laid
    // out.
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
