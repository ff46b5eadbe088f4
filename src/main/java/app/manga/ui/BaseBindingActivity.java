package app.manga.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.ActionBar;
import compat.CompatActivity;

import dialog.DialogUtils;

import en.manga.comics.guncelmanga.R;

import function.Invokable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lambda.ArityLambda;

import snack.ActionClickWrapper;

import kotlin.Unit;

/**
 * Base class for activities that inflate their data-binding layout into a shared container,
 * with a common loading indicator and back navigation handling.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends CompatActivity {
    /**
     * Assigned in onCreate once the child layout is inflated; stays null when onCreate returns
     * early for the update message.
     */
    public T binding;
    /**
     * Kept as one instance so the same object is added in onResume and removed in onPause.
     */
    public final FragmentManager.OnBackStackChangedListener backStackListener = new BackStackChangeListener(this);

    /**
     * Order matters: loading is checked first, then a fragment is popped, then MainActivity
     * prompts before exit while other screens fall back.
     */
    @Override
    public void onBackPressed() {
        // Progress visibility is the loading flag; showLoading and hideLoading always change the
        // progress bar and dim layer together.
        boolean isLoading = ((ProgressBar)findViewById(R.id.progressBar)).getVisibility() == View.VISIBLE;

        // While loading, back only hides the progress, except on the splash screen
        if (isLoading) {
            String className = getClass().getSimpleName();
            // On the splash screen the fallback runs once and nothing more.
            if (!Intrinsics.areEqual(className, "SplashActivity")) {
                hideLoading();
                return;
            } else {
                super.onBackPressed();
                return;
            }
        }

        // Pop the fragment from the back stack if available
        boolean isFragmentPopped = false;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            String string;
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                // The top back-stack entry's name is used as the fragment tag, so fragments must
                // be added with a tag equal to their back-stack name or nothing is popped.
                FragmentManager.BackStackEntry entryAt = supportFragmentManager
                        .getBackStackEntryAt(supportFragmentManager.getBackStackEntryCount() - 1);
                string = entryAt.getName();
            } else {
                string = "";
            }

            Fragment fragment = supportFragmentManager.findFragmentByTag(string);
            if (fragment != null ) {
                // Pop the fragment's own back stack if it has entries, otherwise the activity's
                FragmentManager cm = fragment.getChildFragmentManager().getBackStackEntryCount() > 0
                        ? fragment.getChildFragmentManager() : getSupportFragmentManager();
                // Popping is asynchronous in FragmentManager; the change happens after this
                // handler returns.
                cm.popBackStack();
                isFragmentPopped = true;
            }
        }

        // On the main activity, ask with a snackbar before leaving the app
        String className = getClass().getSimpleName();
        // On MainActivity the exit prompt is shown whether or not a fragment was just popped.
        boolean isMainActivity = Intrinsics.areEqual(className, "MainActivity");
        if (isMainActivity) {
            String string = getString(R.string.user_exit_app);

            CharSequence textPositive = getText(R.string.yes);
            ExitAppClickListener exitListener = new ExitAppClickListener(this);

            View view = (FrameLayout) findViewById(R.id.flToastExit);

            // Find the parent the snackbar is attached to
            ViewGroup viewGroup = null;
            Object parent = view;
            // Walks up from flToastExit and stops at the first CoordinatorLayout or the
            // android.R.id.content frame; other FrameLayouts are remembered, so the outermost one
            // wins if neither is found.
            do {
                if (parent instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) parent;
                    break;
                } else if (parent instanceof FrameLayout) {
                    if (((View) parent).getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) parent;
                        break;
                    } else {
                        viewGroup = (ViewGroup) parent;
                    }
                }

                if (parent != null) {
                    ViewParent parent2 = ((View) parent).getParent();
                    parent2 = parent2 instanceof View ? parent2 : null;
                    parent = parent2;
                }
            } while (parent != null);

            if (viewGroup == null) {
                // Reached only when neither the anchor nor any ancestor is a CoordinatorLayout or
                // FrameLayout.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                // Snackbar.make picks the material or the design content layout from the theme.
                Snackbar snackbar = Snackbar.make(viewGroup, string, Snackbar.LENGTH_LONG);
                ((TextView) ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView()).setText(string);
                // 0 equals Snackbar.LENGTH_LONG.
                snackbar.setDuration(0);

                CharSequence text = textPositive;
                View.OnClickListener listener = exitListener;

                TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                // Empty action text hides the action button and drops its listener.
                if (!TextUtils.isEmpty(text)) {
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(text);
                    actionView.setOnClickListener(new ActionClickWrapper(snackbar, listener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener((View.OnClickListener) null);
                }

                // SnackbarManager shows it now, or after the snackbar already on screen.
                snackbar.show();

                // Back on MainActivity never leaves directly; leaving happens only through the
                // snackbar action.
                return;
            }
        } else {
            // Otherwise fall back to the default back handling when nothing was popped
            boolean originaResult = isFragmentPopped;
            if (!originaResult) {
                // Runs only when no fragment was popped.
                super.onBackPressed();
            }
        }
    }
    /**
     * Called when the activity is created. Sets window flags for the reader screen,
     * shows the update message when required, otherwise inflates the binding layout,
     * runs the subclass setup and stores the notification times.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final String className = getClass().getSimpleName();
        // The window flags and the no-title request must come before super.onCreate and
        // setContentView, because window features cannot be requested after content is added.
        if (Intrinsics.areEqual(className, "ReadsNewActivity")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

        }

        super.onCreate(savedInstanceState);

        // Early return: no layout is inflated, binding stays null, setupViews is skipped and no
        // notification times are stored.
        if (AdFlags.updateRequired) {
            String title = getString(R.string.update_anime);
            // Closes the activity once the message is dismissed
            final class FinishAction extends ArityLambda implements Invokable {
                @Override
                public Object invoke() {
                    BaseBindingActivity.this.finish();
                    return Unit.INSTANCE;
                }

                public FinishAction() {
                    super(0);
                }
            }
            DialogUtils.showMessage(this, title, new FinishAction());
            return;
        }

        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        setContentView(R.layout.activity_base);

        ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds the views already added under the content frame to activity_base.
        DataBindingUtil.bindToAddedViews(null, decorView, 0, R.layout.activity_base);

        LayoutInflater inflater = getLayoutInflater();
        RelativeLayout parent = (RelativeLayout)findViewById(R.id.rlBaseContainer);

        // The subclass layout is attached to rlBaseContainer, below the shared progress and dim
        // views.
        ViewDataBinding viewDb = DataBindingUtil.inflate(inflater, (int)this.getLayoutId(), parent, true, null);
        binding = (T) viewDb;
        // Runs after binding is assigned, so subclasses can call getBinding here.
        this.setupViews();

        // Retrieve shared preferences and calculate notification times
        SharedPreferences preferencesLocal =
                getSharedPreferences(getString(R.string.preference_local_Notify_key), MODE_PRIVATE);
        // Now plus two hours, e.g. 1,000,000 ms becomes 8,200,000 ms; every activity creation
        // overwrites it.
        long currentTimeMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2);
        preferencesLocal.edit().putLong("KeyNotifyLocal", currentTimeMillis).apply();

        SharedPreferences preferenceOnl = getSharedPreferences(getString(R.string.preference_time_onl), MODE_PRIVATE);
        // Now plus 60,000 ms; also overwritten on every creation.
        long comebackOnlTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1);
        preferenceOnl.edit().putLong("KeyNotifyUserOnl", comebackOnlTime).apply();
    }
    @Override
    public void onPause() {
        super.onPause();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.removeOnBackStackChangedListener(this.backStackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Adding here and removing in onPause keeps one
        // registration, active only while resumed.
        fragmentManager.addOnBackStackChangedListener(this.backStackListener);
    }

    /**
     * @return Layout resource ID inflated into the base container.
     */
    public abstract int getLayoutId();

    /**
     * Sets up the UI components after the binding is initialized.
     */
    public abstract void setupViews();

    /**
     * Gets the binding for the activity's view.
     *
     * @return The ViewDataBinding instance.
     */
    public final T getBinding() {
        return binding;
    }

    /**
     * Called when the activity is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing if the progress bar is already visible, so repeated calls are harmless.
     */
    public final void showLoading() {
        // Show loading if not already visible
        int visibilityProgress = ((ProgressBar)findViewById(R.id.progressBar)).getVisibility();
        if (visibilityProgress != View.VISIBLE) {
            ((RelativeLayout)findViewById(R.id.flDim)).setVisibility(View.VISIBLE);
            ((ProgressBar)findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing if the progress bar is already gone.
     */
    public final void hideLoading() {
        // Hide loading if visible
        int visibilityProgress = ((ProgressBar)findViewById(R.id.progressBar)).getVisibility();
        if (visibilityProgress != View.GONE) {
            ((ProgressBar)findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((RelativeLayout)findViewById(R.id.flDim)).setVisibility(View.GONE);
        }
    }
}
