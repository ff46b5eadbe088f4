/*
 * Starts the app as the launcher would and records its first real screen. It points the app at the
 * site and marks the network online, then builds the launcher activity. It waits for that activity
 * to start another, builds the started activity too, and waits for its grid to fill. The laid-out
 * window is then written out twice under target: its visible texts, depth-first, to a text file,
 * and a native-graphics drawing to a PNG.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import en.manga.comics.guncelmanga.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test): starts the site stand-in, launches the app from its
 * launcher as Android would, follows it to the first screen, and leaves that screen's texts in
 * target/first-screen.txt and a picture of it in target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        Screens.startSite();
        Screens.online();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
        // peek leaves the started intent in place; getNextStartedActivity then takes it.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity first = Robolectric.buildActivity(launcherClass(next), next).setup().get();
        RecyclerView grid = first.findViewById(R.id.rvItems);
        // Waits for more than one row. If the screen has no rvItems list it goes on at once, so a
        // first screen without the grid is still recorded.
        Screens.waitFor(() -> grid == null || Screens.count(grid) > 1);
        View root = first.getWindow().getDecorView();
        // The decor view is laid out at the bitmap's size, so the drawing below covers the whole
        // window.
        Screens.layout(root);

        Path out = Paths.get("target");
        Files.createDirectories(out);
        try (PrintWriter texts = new PrintWriter(Files.newBufferedWriter(out.resolve("first-screen.txt"), StandardCharsets.UTF_8))) {
            // The first line names the activity class, so the file shows which screen the app
            // ended on.
            texts.println(first.getClass().getName());
            writeTexts(root, texts);
        }
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(out.resolve("first-screen.png").toFile())) {
            // The quality argument has no effect for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("First screen: " + first.getClass().getSimpleName() + ", see target/first-screen.txt and .png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            // The intent must name its component explicitly. The launch intent and the activity's
            // next started intent are expected to do so.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void writeTexts(View view, PrintWriter texts) {
        // A view that is invisible or gone skips its whole subtree, so only what shows is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Subclasses of TextView, such as buttons, are listed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), texts);
            }
        }
    }
}
