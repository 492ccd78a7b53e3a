package uk.brinerix.template.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app as its host does. Robolectric creates the
 * manifest's Application, this starts the backend stand-in and points the app at it, launches the
 * manifest's launcher activity, then follows every activity the app starts. Each screen reached
 * is printed and saved as target/screens/NN-Name.png.
 * Run with: mvn -B test -Dtest=StartApp -Dstart.steps=12
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The stand-in serves landing_page type "none": the splash goes on to the main screen
        // without a login, as the app does for a backend configured so.
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"}}");
        try {
            showMenu(walk(null, Integer.getInteger("start.steps", 12)));
        } finally {
            System.clearProperty("backend.settings");
        }
    }

    /** Opens the main screen's side menu (a drawer), prints its options and saves its picture. */
    private static void showMenu(Activity main) throws Exception {
        View drawer = main.findViewById(uk.brinerix.template.R.id.drawer_layout);
        if (!(drawer instanceof androidx.drawerlayout.widget.DrawerLayout)) return;
        ((androidx.drawerlayout.widget.DrawerLayout) drawer).openDrawer(android.view.Gravity.START, false);
        settle();
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(uk.brinerix.template.R.id.side_menu_recycler_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            android.widget.TextView t = rows.getChildAt(i).findViewById(uk.brinerix.template.R.id.menu_option_title);
            names.append(i > 0 ? ", " : "").append(t.getText());
        }
        System.out.println("MENU " + names);
        save(main, new File("target/screens", main.getClass().getSimpleName() + "-menu.png"));
    }

    /**
     * Launches the manifest's launcher activity (or first, when given) and follows every activity
     * the app starts, up to steps screens; prints and saves each one and returns the last.
     */
    public static Activity walk(Intent first, int steps) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application " + app.getClass().getName());
        startProviders(app);
        Intent next = first;
        if (next == null) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            }
            next = new Intent(launch).setClassName(app, launcherName(app));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity last = null;
        for (int i = 1; next != null && i <= steps; i++) {
            last = open(next);
            System.out.println("SCREEN " + i + " " + last.getClass().getSimpleName() + (last.isFinishing() ? " (finished)" : ""));
            save(last, new File(dir, String.format("%02d-%s.png", i, last.getClass().getSimpleName())));
            next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("  outside intent: " + next);
                next = null;
            }
        }
        return last;
    }

    /** Creates, starts and resumes the activity of the intent, and lets its work settle. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c.get();
    }

    /** Taps a view and follows the screens it starts; the tapped screen when it starts none. */
    public static Activity tap(Activity on, View view) throws Exception {
        view.performClick();
        settle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? on : walk(next, 6);
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                out.addAll(all(((android.view.ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** Changes the stand-in's user_configurations (settings.json's) until backend.settings is cleared. */
    public static void userConfig(java.util.function.Consumer<com.google.gson.JsonObject> change) throws Exception {
        com.google.gson.JsonObject settings = new com.google.gson.JsonParser().parse(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/data/settings.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        com.google.gson.JsonObject user = settings.getAsJsonObject("user_configurations");
        change.accept(user);
        com.google.gson.JsonObject override = new com.google.gson.JsonObject();
        override.add("user_configurations", user);
        System.setProperty("backend.settings", override.toString());
    }

    /** Creates the manifest's content providers, as the device does when the process starts. */
    public static void startProviders(android.app.Application app) throws Exception {
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo p : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
        }
    }

    private static String launcherName(android.app.Application app) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (android.content.pm.ResolveInfo ri : app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL)) {
            ActivityInfo ai = ri.activityInfo;
            return ai.name;
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    /** Lets the main looper and the app's background work (network on the stand-in) finish. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    public static void save(Activity a, File out) {
        try {
            View root = a.getWindow().getDecorView();
            int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream f = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
        } catch (Exception e) {
            System.out.println("  no picture: " + e);
        }
    }

    /**
     * Starts the backend stand-in (stubs/backend) and points the app's base URL at it. Runs before
     * Robolectric creates the Application, whose onCreate reads that setting.
     */
    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        System.out.println("BACKEND " + uk.brinerix.backend.BackendServer.startForApp());
    }
}
