/*
 * A command-line harness that runs the app inside a single Robolectric test and lets a person
 * drive it from standard input. main runs Screen.run through JUnitCore. run starts a
 * StandInServer, points the server_url preference at it, sets up the manifest's content providers
 * and launches the launcher activity. After each command, settle runs posted work and follows
 * activity starts and finishes, and show prints the drop-downs, the dialog and the top activity's
 * views. Screen keeps its own back stack of ActivityControllers, with a parallel list of request
 * codes, so results can be delivered when a screen finishes.
 */
package com.jalvivio.client.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (the host's part, not the app's): runs the app under Robolectric from the
 * manifest's MAIN/LAUNCHER activity, prints what the screen shows and reads commands from standard
 * input. See README.md, "Start".
 */
public class Start {

    public static void main(String[] args) {
        // The property is set before JUnitCore runs Screen, so Robolectric already sees it when it
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        org.junit.runner.Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 only when run ended without a failure. Each failure's trace is
        // printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @org.robolectric.annotation.Config(shadows = PlayServicesStandIn.class)
    public static class Screen {
        /**
         * The back stack, oldest first. requestCodes holds one entry for each stack entry at the
         * same index, with -1 for screens not started for a result.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final List<Integer> requestCodes = new ArrayList<>();
        /** What the device's camera sees (command camera): an image file that a scanner screen the app opens reads. */
        private String cameraFrame;
        private final Application app = RuntimeEnvironment.getApplication();
        /**
         * The last toast already printed, so that show prints each new toast only once.
         */
        private Object lastToast;
        /**
         * Fetched page text, keyed by URL. loadPages also treats a URL present here as already
         * loaded.
         */
        private final java.util.Map<String, String> pages = new java.util.HashMap<>();

        @Test
        public void run() throws Exception {
            // The app's server is the stand-in (stubs/standin), on a free port of this machine.
            standin.StandInServer server = standin.StandInServer.start(0);
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).commit();
            System.out.println("Stand-in server at " + server.url());
            // Android creates the manifest's content providers (WorkManager's start-up) as the app's process starts.
            for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(p.name), p.authority);
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            if (launchers.isEmpty()) {
                System.out.println("No MAIN/LAUNCHER activity in the manifest; use: open <Activity>");
            } else {
                try {
                    // Only the first matching launcher activity is started. If it throws, the
                    // error is reported and the command loop still starts, so open can be used
                    // instead.
                    launch(main.setClassName(app, launchers.get(0).activityInfo.name), -1);
                    settle();
                } catch (Throwable t) {
                    report(t);
                }
            }
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                // The first word is the command, and the rest of the line, spaces kept, is its
                // argument. An empty line splits into one empty word and just reprints the screen.
                String[] w = line.trim().split("\\s+", 2);
                String arg = w.length > 1 ? w[1] : "";
                if (w[0].equals("quit")) break;
                try {
                    switch (w[0]) {
                        case "": case "show": break;
                        case "open": open(arg.split("\\s+")); break;
                        case "click": click(arg); break;
                        case "type": type(arg); break;
                        case "set": set(arg); break;
                        case "enter": enter(arg); break;
                        case "back": back(); break;
                        case "allow": allow(); break;
                        case "location": location(arg.split("\\s+")); break;
                        case "camera": cameraFrame = arg; break;
                        default: System.out.println("Commands: click <id or text>, type <id> <text>, set <id or text> <value>, enter <id>, back, allow, location <lat> <lng>, camera <image file>, open <Activity> [extra=value ...], show, quit");
                    }
                    // Every command is followed by settle, so posted work, new screens and
                    // finishes happen before the screen is printed. Anything thrown is reported
                    // and the loop goes on.
                    settle();
                } catch (Throwable t) {
                    report(t);
                }
                show();
            }
        }

        /** Prints what the app threw, with the app's own frames. */
        private void report(Throwable t) {
            System.out.println("! " + t);
            // Only frames outside Robolectric, JUnit and the JDK are printed. The cause chain is
            // then reported in turn; the check against the throwable itself stops a cause that
            // points back to it from looping.
            for (StackTraceElement e : t.getStackTrace()) if (!e.getClassName().matches("(org.robolectric|org.junit|java|jdk|sun)\\..*")) System.out.println("    at " + e);
            if (t.getCause() != null && t.getCause() != t) report(t.getCause());
        }

        private Activity top() {
            // The top entry may already be finishing; settle removes it on its next round.
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        private Dialog dialog() {
            // The newest dialog still showing: a closed alert uncovers the sheet it was shown over.
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest shown dialog down and skips dismissed ones.
            for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
            return null;
        }

        /** open Name [key=value ...]: numbers become int extras, true/false boolean, "quoted" a string. */
        private void open(String[] a) throws Exception {
            // For example, open Name id=42 title="Menu" debug=true adds an int 42, a string Menu
            // and a boolean true. Only up to nine digits parse as an int; longer numbers stay
            // strings. Arguments are split on spaces, so a quoted value cannot hold one, while a
            // value may contain = since the split stops at the first.
            Intent intent = new Intent().setClassName(app, findClass(a[0]));
            for (int i = 1; i < a.length; i++) {
                String[] kv = a[i].split("=", 2);
                String v = kv.length > 1 ? kv[1] : "";
                if (v.matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(v));
                else if (v.equals("true") || v.equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(v));
                else intent.putExtra(kv[0], v.replaceAll("^\"|\"$", ""));
            }
            launch(intent, -1);
        }

        /** A full class name, or a simple name looked up in the manifest and then the compiled classes. */
        private String findClass(String name) throws Exception {
            // Manifest activities are tried first, matching the exact name or a dotted suffix. A
            // dotted name not in the manifest is used as given. Otherwise the directory in
            // start.classes (target/classes by default) is walked for Name.class, and the first
            // hit's path is turned into a class name.
            ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo a : declared == null ? new ActivityInfo[0] : declared) {
                if (a.name.equals(name) || a.name.endsWith("." + name)) return a.name;
            }
            if (name.contains(".")) return name;
            File dir = new File(System.getProperty("start.classes", "target/classes"));
            try (Stream<java.nio.file.Path> s = Files.walk(dir.toPath())) {
                return s.filter(p -> p.getFileName().toString().equals(name + ".class")).findFirst()
                        .map(p -> dir.toPath().relativize(p).toString().replace(".class", "").replace(File.separatorChar, '.'))
                        .orElseThrow(() -> new ClassNotFoundException(name));
            }
        }

        @SuppressWarnings("unchecked")
        private void launch(Intent intent, int requestCode) throws Exception {
            // An intent without a component is resolved through the package manager. One that
            // nothing in the app answers is only printed; no stack entry or request code is added
            // for it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            if (name == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
                if (r == null) { System.out.println("(started outside the app: " + intent + ")"); return; }
                name = r.activityInfo.name;
            }
            int flags = intent.getFlags(), from = stack.size();
            // CLEAR_TASK finishes the whole stack. CLEAR_TOP finishes everything from the first
            // instance of the same class upward, that instance included; when there is none,
            // nothing is finished. Finished entries are removed by settle, not here.
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) from = 0;
            else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass().getName().equals(name)) { from = i; break; }
            }
            for (int i = from; i < stack.size(); i++) stack.get(i).get().finish();
            // The screen below is paused and stopped only when it stays; one that is finishing is
            // destroyed later by settle.
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // A path given to the camera command is handed only to ScannerActivity, as its FRAME
            // extra.
            if (cameraFrame != null && cls == o.ScannerActivity.class) intent.putExtra(o.CaptureHandler.FRAME, cameraFrame);
            // setup() takes the new activity through create, start, resume and visible, so it is
            // live before settle runs its posted work. requestCodes gets its entry at the same
            // index.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.add(requestCode);
            System.out.println("== " + name);
        }

        /** Runs what the app posted (timers a few seconds ahead), follows its startActivity calls and finish(). */
        private void settle() throws Exception {
            // Ten rounds, each moving the main looper's clock ahead by 500 ms, so timers posted up
            // to about five seconds ahead fire. The 20 ms sleep at the end of each round gives
            // other threads, such as network replies, time to post back.
            for (int round = 0; round < 10; round++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // A frame: what animates on drawing (a drawer sliding open) moves on as on a device.
                if (top() != null) top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
                if (top() != null) loadPages(top().getWindow().getDecorView());
                // And the web views a screen holds off screen.
                for (Class<?> c = top() == null ? null : top().getClass(); c != null; c = c.getSuperclass()) {
                    for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                        if (!WebView.class.isAssignableFrom(f.getType()) || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                        f.setAccessible(true);
                        if (f.get(top()) != null) loadPages((View) f.get(top()));
                    }
                }
                List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                // Takes every queued started intent. Adding each one at index 0 reverses the order
                // the queue hands them out in before they are launched.
                for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) started.add(0, r);
                // Cleared so that the next round starts from an empty queue.
                shadowOf(app).clearNextStartedActivities();
                for (ShadowActivity.IntentForResult r : started) {
                    try {
                        launch(r.intent, r.requestCode);
                    } catch (Throwable t) {
                        report(t);
                    }
                }
                // Walks from the top down, so removing an entry does not shift indexes not yet
                // visited. Every finishing entry is torn down and dropped from both lists. Only
                // when it was the top and something lies below does the screen below get the
                // result, and only if it was started with a request code of 0 or more. That screen
                // then restarts and resumes unless it is finishing too.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (!c.get().isFinishing()) continue;
                    boolean wasTop = i == stack.size() - 1;
                    c.pause().stop().destroy();
                    stack.remove(i);
                    int code = requestCodes.remove(i);
                    if (wasTop && i > 0) {
                        ActivityController<? extends Activity> below = stack.get(i - 1);
                        // Hands over the finished screen's intent, together with the result code
                        // and data it set.
                        if (code >= 0) shadowOf(below.get()).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        if (!below.get().isFinishing()) below.restart().resume();
                    }
                }
                Thread.sleep(20);
            }
        }

        private void show() {
            Object toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
            if (top() == null) { System.out.println("(no screen)"); return; }
            System.out.println("[" + top().getClass().getName() + "]");
            // Prints the drop-downs first, then the showing dialog, then the activity; find
            // searches in the same order.
            for (View popup : popups()) { System.out.println("Drop-down:"); print(popup, "  "); }
            if (dialog() != null) { System.out.println("Dialog:"); print(dialog().getWindow().getDecorView(), "  "); }
            print(top().getWindow().getDecorView(), "  ");
        }

        private void print(View v, String indent) {
            // Hidden views and everything under them are skipped. A view is printed only if it has
            // an id or some text, and only then are its children indented one step further, so
            // nameless containers add no depth.
            if (v.getVisibility() != View.VISIBLE) return;
            String id = idName(v);
            // The text depends on the kind of view: a TextView's text, a WebView's fetched page, a
            // rating or seek bar's value, and otherwise the content description.
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : v instanceof WebView ? page(shadowOf((WebView) v).getLastLoadedUrl())
                    : v instanceof android.widget.RatingBar ? "" + ((android.widget.RatingBar) v).getRating() : v instanceof android.widget.AbsSeekBar ? "" + ((android.widget.AbsSeekBar) v).getProgress()
                    : v.getContentDescription() != null ? v.getContentDescription().toString() : "";
            // An empty EditText shows its hint in parentheses, for example (Email).
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "(" + ((EditText) v).getHint() + ")";
            if (id != null || !text.isEmpty()) System.out.println(indent + (id == null ? "-" : id) + " " + v.getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text.replace("\n", " ") + "\""));
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), id != null || !text.isEmpty() ? indent + "  " : indent);
        }

        /** Loads the pages that web views on screen were given, and tells their clients that each finished, as a browser would. */
        private void loadPages(View v) {
            if (v instanceof WebView) {
                WebView web = (WebView) v;
                String url = shadowOf(web).getLastLoadedUrl();
                // page stores only the local http URLs it fetches, so those get onPageFinished
                // just once. Any other URL is reported finished again on every settle round.
                if (url != null && !pages.containsKey(url)) {
                    page(url);
                    if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
            }
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) loadPages(((ViewGroup) v).getChildAt(i));
        }

        /** A web view's page: the host has no browser, so it fetches a page of this machine once and shows its text. */
        private String page(String url) {
            // Only pages on this machine are fetched. Any other URL, including file and asset
            // URLs, is shown as the URL itself, and null shows as empty. Each URL is fetched at
            // most once; a failed fetch is cached as well, as the URL followed by the error
            // message.
            if (url == null || !url.startsWith("http://127.0.0.1")) return url == null ? "" : url;
            return pages.computeIfAbsent(url, u -> {
                try (java.io.InputStream in = new java.net.URL(u).openStream()) {
                    return u + " " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                } catch (java.io.IOException e) {
                    return u + " (" + e.getMessage() + ")";
                }
            });
        }

        private String idName(View v) {
            // A view without an id gives null. An id with no resource entry prints as # plus its
            // hex value, so id 255 shows as #ff.
            if (v.getId() == View.NO_ID) return null;
            try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return "#" + Integer.toHexString(v.getId()); }
        }

        private View find(View v, String key) {
            if (v.getVisibility() != View.VISIBLE) return null;
            // A view matches when its id's entry name equals the key, or when it is a TextView
            // whose trimmed text equals the key ignoring case. The search is depth-first, so the
            // first match in child order wins, and hidden subtrees are never searched.
            if (key.equals(idName(v)) || v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key)) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
            return null;
        }

        private View find(String key) {
            View v = null;
            // The search goes through the popups, then the dialog, then the top activity. Only
            // when none of those match are the lists in the popups and the activity scrolled row
            // by row. Lists inside the dialog are never scrolled.
            for (View popup : popups()) if (v == null) v = find(popup, key);
            if (v == null && dialog() != null) v = find(dialog().getWindow().getDecorView(), key);
            if (v == null && top() != null) v = find(top().getWindow().getDecorView(), key);
            for (View popup : popups()) if (v == null) v = scrollTo(popup, key);
            if (v == null && top() != null) v = scrollTo(top().getWindow().getDecorView(), key);
            if (v == null) throw new IllegalArgumentException("nothing on screen named " + key);
            return v;
        }

        /** A row that a list on screen holds beyond its edge: the list is scrolled to it, as a finger would. */
        private View scrollTo(View v, String key) {
            if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) return null;
            // The row count comes from a RecyclerView's adapter or from an AbsListView. Any other
            // group only has its children searched. After scrolling to each position, the list is
            // measured and laid out at its current size, so that row is bound before find looks at
            // it.
            int count = v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null
                    ? ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : v instanceof android.widget.AbsListView ? ((android.widget.AbsListView) v).getCount() : 0;
            for (int p = 0; p < count; p++) {
                if (v instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(p);
                else ((android.widget.AbsListView) v).setSelection(p);
                v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
                v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                View f = find(v, key);
                if (f != null) return f;
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = scrollTo(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
            return null;
        }

        /** The showing drop-downs and popup lists (a spinner's, a text field's suggestions), the newest first. */
        @SuppressWarnings("unchecked")
        private List<View> popups() {
            List<View> found = new ArrayList<>();
            try {
                // The windows are read by reflection from WindowManagerGlobal's private mViews
                // list. Only sub-windows count (types from FIRST_SUB_WINDOW to LAST_SUB_WINDOW)
                // that are shown and attached. Going through the list in order and inserting each
                // at the front puts the newest first.
                Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
                views.setAccessible(true);
                // The list is copied, so the loop does not read it while windows are being added
                // or removed.
                for (View root : new ArrayList<>((List<View>) views.get(global))) {
                    int type = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type;
                    boolean sub = type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW;
                    if (sub && root.isShown() && root.getWindowToken() != null) found.add(0, root);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }

        /**
         * Clicks the view as a tap would: the first of it and the views that hold it that acts on a tap
         * gets it (its own touch or click listener, a list's row, a list that reads taps by touch).
         */
        private void click(String key) {
            View target = find(key);
            // Walks from the found view up through its parents, and the first one that takes taps
            // wins. A touch listener comes first, so a view that reads taps by touch gets a real
            // down/up pair rather than performClick. A disabled view that would take a click stops
            // the walk with a message. A row in an AdapterView is clicked through the list's item
            // click at its position.
            for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (listener(v, View.class, "mListenerInfo", "mOnTouchListener") != null || listener(v, androidx.recyclerview.widget.RecyclerView.class, "mOnItemTouchListeners", null) != null) {
                    tap(v, target);
                    return;
                }
                if (!v.isEnabled() && (v.hasOnClickListeners() || v.isClickable())) { System.out.println("(disabled: " + key + ")"); return; }
                if (v.hasOnClickListeners()) { v.performClick(); return; }
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int p = list.getPositionForView(v);
                    list.performItemClick(v, p, list.getItemIdAtPosition(p));
                    return;
                }
                if (v.isClickable()) { v.performClick(); return; }
            }
            System.out.println("(not clickable: " + key + ")");
        }

        /** A touch listener (or the list of a RecyclerView's item touch listeners, when it holds any) that a view has. */
        private Object listener(View v, Class<?> type, String field, String inner) {
            // Reads a private field of the given class and, when inner is set, a field of the
            // object it holds (View's mListenerInfo, then mOnTouchListener). An empty list counts
            // as none, so a RecyclerView without item touch listeners is passed over.
            if (!type.isInstance(v)) return null;
            try {
                java.lang.reflect.Field f = type.getDeclaredField(field);
                f.setAccessible(true);
                Object o = f.get(v);
                if (o != null && inner != null) {
                    f = o.getClass().getDeclaredField(inner);
                    f.setAccessible(true);
                    o = f.get(o);
                }
                return o instanceof List && ((List<?>) o).isEmpty() ? null : o;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A finger put down on the middle of the target and lifted, given to the view that reads it. */
        private void tap(View v, View target) {
            // The tap lands on the target's centre, moved into v's coordinates. For each view up
            // to v, its offset in its parent is added, less the parent's scroll. For example, a
            // 100×40 target at left 10 and top 200 in an unscrolled list gives (60, 220).
            float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
            for (View t = target; t != v; t = (View) t.getParent()) {
                x += t.getLeft() - ((View) t.getParent()).getScrollX();
                y += t.getTop() - ((View) t.getParent()).getScrollY();
            }
            long now = android.os.SystemClock.uptimeMillis();
            // Down and up come 50 ms apart at the same point and are dispatched to v, so its touch
            // listener sees a tap. Both events are recycled afterwards.
            android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
            android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
            v.dispatchTouchEvent(down);
            v.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        }

        private void type(String arg) {
            String[] w = arg.split("\\s+", 2);
            ((TextView) find(w[0])).setText(w.length > 1 ? w[1] : "");
        }

        /**
         * set: the user's drag or turn on the first of the view and those holding it that takes one: a
         * rating or seek bar dragged to the value, a wheel turned until its middle row shows it, a date
         * picker turned to the date (yyyy-mm-dd). Their own listeners hear it as the user's.
         */
        private void set(String arg) {
            String[] w = arg.split("\\s+", 2);
            String value = w.length > 1 ? w[1] : "";
            for (View v = find(w[0]); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v instanceof android.widget.AbsSeekBar) {
                    android.widget.AbsSeekBar bar = (android.widget.AbsSeekBar) v;
                    // The target progress: for a rating bar the value is scaled by max over the
                    // number of stars, so 3 with a max of 10 and 5 stars gives 6. Any other bar
                    // takes the number as its progress.
                    float to = Float.parseFloat(value) * (bar instanceof android.widget.RatingBar ? bar.getMax() / (float) ((android.widget.RatingBar) bar).getNumStars() : 1);
                    // width here means pixels per progress step: the track between the paddings
                    // divided by the progress range.
                    float left = bar.getPaddingLeft(), range = bar.getMax() - bar.getMin(), width = (bar.getWidth() - left - bar.getPaddingRight()) / range;
                    // The bar rounds the share of its width left of the finger (a rating bar's up by 0.6): aimed 0.3 short, it lands on the value.
                    drag(bar, left + (bar.getProgress() - bar.getMin() - 0.3f) * width, bar.getHeight() / 2f, (to - bar.getProgress()) * width, 0);
                    return;
                }
                if (v instanceof android.widget.DatePicker) {
                    String[] d = value.split("-");
                    ((android.widget.DatePicker) v).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
                    return;
                }
                if (v instanceof app.WheelPicker) {
                    app.WheelPicker wheel = (app.WheelPicker) v;
                    int to = 0, count = wheel.getAdapter().getItemCount();
                    while (to < count && find(wheel.getAdapter().getItem(to, null, wheel), value) == null) to++;
                    if (to == count) { System.out.println("(no " + value + " on the wheel)"); return; }
                    // A finger moving down by one row brings the item before into the middle.
                    drag(wheel, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0, (wheel.getCurrentItem() - to) * wheel.getChildAt(0).getHeight());
                    return;
                }
                if (v instanceof androidx.viewpager.widget.ViewPager) {
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
                    // A finger moving left (right) by most of the pager's width brings in the next (previous) page, one page a move.
                    for (int to = Integer.parseInt(value), at = -1; pager.getCurrentItem() != to && pager.getCurrentItem() != at; ) {
                        at = pager.getCurrentItem();
                        drag(pager, pager.getWidth() * (at < to ? 0.9f : 0.1f), pager.getHeight() / 2f, Integer.signum(at - to) * pager.getWidth() * 0.8f, 0);
                    }
                    return;
                }
            }
            System.out.println("(no bar, wheel, picker or pager: " + w[0] + ")");
        }

        /** A finger put down on the view, moved by (dx, dy) and held still a moment before it lifts (a drag, no fling). */
        private void drag(View v, float x, float y, float dx, float dy) {
            long now = android.os.SystemClock.uptimeMillis();
            // The two MOVE events at the same point, 500 ms apart, leave no speed when the finger
            // lifts, so the view settles where it was dragged instead of flinging. Each event is
            // recycled once dispatched.
            for (android.view.MotionEvent e : new android.view.MotionEvent[] {android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0),
                    android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0),
                    android.view.MotionEvent.obtain(now, now + 600, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0),
                    android.view.MotionEvent.obtain(now, now + 600, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0)}) {
                v.dispatchTouchEvent(e);
                e.recycle();
            }
        }

        /** The keyboard's action key (search, go, done: as the field asks) on a text field. */
        private void enter(String id) {
            TextView field = (TextView) find(id);
            // Uses the field's own IME action, or DONE when it names none. onEditorAction then
            // reaches the field's action listener as the keyboard's key would.
            int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
            field.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        }

        /** The user allows what the screen's last permission request asks for. */
        private void allow() {
            ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
            if (asked == null) { System.out.println("(no permission asked for)"); return; }
            // The permissions are granted on the shadow application first, so later permission
            // checks pass. The activity is then called with a result array of zeros, which is
            // PERMISSION_GRANTED for every permission.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }

        /** The device's GPS has a fix at this latitude and longitude. */
        private void location(String[] a) {
            // The fix is set through BasketActivityTest.placeDeviceAt; a missing or non-numeric
            // coordinate throws, and run reports it.
            o.BasketActivityTest.placeDeviceAt(Double.parseDouble(a[0]), Double.parseDouble(a[1]));
        }

        private void back() {
            // A showing dialog takes back first, as on a device. Otherwise the top activity
            // handles it, and settle removes it if it finished.
            if (dialog() != null) dialog().cancel();
            else if (top() != null) top().onBackPressed();
        }
    }
}
