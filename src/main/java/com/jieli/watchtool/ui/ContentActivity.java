/*
 * Generic host activity for one fragment. startContentActivity puts a fragment class name and an
 * optional argument bundle into the intent. onCreate builds that class through the fragment
 * factory and places it in a container view. The container gets a generated id that is saved and
 * reused on recreation, so the fragment manager can restore the fragment into a view with the same
 * id.
 */
package com.jieli.watchtool.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jieli.watchtool.databinding.ActivityContentBinding;

/**
 * Hosts one fragment, named by its class name in the intent.
 */
public class ContentActivity extends AppCompatActivity {
    /**
     * Extra holding the fragment's class name; it is also used as the fragment's tag.
     */
    public static final String KEY_FRAGMENT_TAG = "fragment_tag";
    public static final String KEY_FRAGMENT_BUNDLE = "fragment_bundle";
    private static final String KEY_CONTAINER_ID = "container_id";

    /**
     * Id given to the binding's container view at runtime instead of its layout id.
     */
    private int containerId;

    public static void startContentActivity(Context context, String fragmentClassName) {
        startContentActivity(context, fragmentClassName, null);
    }

    public static void startContentActivity(Context context, String fragmentClassName, Bundle bundle) {
        // A missing context or class name silently does nothing.
        if (context == null || fragmentClassName == null) return;
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(KEY_FRAGMENT_TAG, fragmentClassName);
        intent.putExtra(KEY_FRAGMENT_BUNDLE, bundle);
        // A context that is not an Activity, such as the application, can only start an activity
        // with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentBinding binding = ActivityContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the saved id is reused; a fresh id would not match the view that the
        // restored fragment is attached to.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        binding.clContent.setId(containerId);
        String className = getIntent().getStringExtra(KEY_FRAGMENT_TAG);
        // With no class name there is nothing to show, so the activity closes.
        if (className == null) {
            finish();
            return;
        }
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), className);
            // A null bundle leaves the fragment without arguments.
            fragment.setArguments(getIntent().getBundleExtra(KEY_FRAGMENT_BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.clContent.getId(), fragment, className)
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved with the rest of the state so that onCreate can read it back.
        outState.putInt(KEY_CONTAINER_ID, containerId);
        super.onSaveInstanceState(outState);
    }
}
