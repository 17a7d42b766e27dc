/*
 * Robolectric shadows for the app's older screens: four empty shadows, which declare no
 * @Implementation methods, let the framework's own TabHost, TabSpec, TabActivity and AbsSpinner
 * code run, and Children drives each activity embedded by a LocalActivityManager. Children keeps
 * one ActivityController per activity record. moveToState builds the child the first time a record
 * is moved, then steps it through restart, resume, pause and stop and writes the reached state
 * back into the record. performPause and performDestroy reuse that same controller, so they act
 * only on records that moveToState has already built.
 */
package com.draranix.host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;


import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Plays Android's part for the app's older screens (tabs of activities embedded in ActivityGroups,
 * spinners): Robolectric fakes TabHost, TabActivity and a spinner's selection (it calls the
 * listener at once, before the spinner shows its row), and its ActivityThread cannot launch a child
 * activity. These shadows put the real TabHost and spinner back and run each child of a
 * LocalActivityManager through an ActivityController, with the group as its parent.
 * Registered in robolectric.properties.
 */
public final class OldScreens {
    private OldScreens() {
    }

    /** The real TabHost (Robolectric's own shadow never starts a tab's intent). */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    /**
     * Has no methods of its own, so every TabSpec call runs the framework code.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    @Implements(AbsSpinner.class)
    public static class RealAbsSpinner extends ShadowAdapterView<SpinnerAdapter> {
    }

    /** LocalActivityManager's record states (LocalActivityManager.RESTORED ... DESTROYED). */
    private static final int RESTORED = 0, INITIALIZING = 1, CREATED = 2, STARTED = 3, RESUMED = 4, DESTROYED = 5;
    /**
     * The record type is named by its binary name so the shadow methods can match
     * LocalActivityManager's real signatures without referring to the nested type.
     */
    private static final String RECORD = "android.app.LocalActivityManager$LocalActivityRecord";

    @Implements(LocalActivityManager.class)
    public static class Children {
        @RealObject
        private LocalActivityManager manager;
        /**
         * Keyed by identity, so each record object maps to exactly the controller built for it.
         */
        private final Map<Object, ActivityController<? extends Activity>> controllers = new IdentityHashMap<>();

        @Implementation
        protected void moveToState(@ClassName(RECORD) Object r, int desired) {
            // A record still RESTORED or already DESTROYED is left as it is, with no controller
            // built or touched.
            int state = ReflectionHelpers.getField(r, "curState");
            if (state == RESTORED || state == DESTROYED) {
                return;
            }
            ActivityController<? extends Activity> child = controllers.get(r);
            // First move: build the activity from the record's intent, parent it to the manager's
            // group, run it to STARTED and hand its activity and window to the record; desired is
            // raised to STARTED, so a request for CREATED (2) becomes max(2, 3) = 3 and the child
            // is not stopped at once.
            if (state == INITIALIZING) {
                Intent intent = ReflectionHelpers.getField(r, "intent");
                child = Robolectric.buildActivity(activityClass(intent), intent);
                Shadows.shadowOf(child.get()).setParent(ReflectionHelpers.getField(manager, "mParent"));
                controllers.put(r, child);
                child.create().start().postCreate(null);
                ReflectionHelpers.setField(r, "activity", child.get());
                ReflectionHelpers.setField(r, "window", child.get().getWindow());
                state = STARTED;
                desired = Math.max(desired, STARTED);
            } else if (state == CREATED && desired > CREATED) {
                child.restart();
                state = STARTED;
            }
            // Steps run in order and each one updates state, so RESUMED to CREATED goes pause (to
            // STARTED) and then stop (to CREATED) within one call.
            if (state == STARTED && desired == RESUMED) {
                child.resume();
                state = RESUMED;
            } else if (state == RESUMED && desired < RESUMED) {
                child.pause();
                state = STARTED;
            }
            if (state == STARTED && desired == CREATED) {
                child.stop();
                state = CREATED;
            }
            // Written back so the next call, and LocalActivityManager itself, see the state the
            // child actually reached.
            ReflectionHelpers.setField(r, "curState", state);
        }

        @Implementation
        protected void performPause(@ClassName(RECORD) Object r, boolean finishing) {
            // Pauses through the controller but leaves curState unchanged.
            controllers.get(r).pause();
        }

        @Implementation
        protected android.view.Window performDestroy(@ClassName(RECORD) Object r, boolean finish) {
            // Read before the fields are cleared below, so the caller still gets the record's
            // window.
            android.view.Window window = ReflectionHelpers.getField(r, "window");
            ActivityController<? extends Activity> child = controllers.remove(r);
            int state = ReflectionHelpers.getField(r, "curState");
            // No controller means the record was never built, so only the record is reset;
            // otherwise the child unwinds from where it is, e.g. RESUMED goes pause, stop,
            // destroy, while CREATED goes straight to destroy.
            if (child != null) {
                if (state == RESUMED) {
                    child.pause();
                }
                if (state >= STARTED) {
                    child.stop();
                }
                child.destroy();
            }
            ReflectionHelpers.setField(r, "activity", null);
            ReflectionHelpers.setField(r, "window", null);
            // Marked DESTROYED so any later moveToState on this record returns at once.
            ReflectionHelpers.setField(r, "curState", DESTROYED);
            return window;
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // The intent must name an explicit component; its class name is loaded and cast
                // without checking that it is an Activity.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("no activity " + intent.getComponent(), e);
            }
        }
    }
}
