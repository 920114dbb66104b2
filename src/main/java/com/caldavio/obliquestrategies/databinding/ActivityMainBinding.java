/*
 * Inflates or wraps the activity_main layout and holds typed references to its root
 * CoordinatorLayout, a nested ContentMainBinding and a FloatingActionButton. Both inflate
 * overloads end in bind, which looks up each child by resource ID and throws a
 * NullPointerException naming the first one that is absent. The root view also serves as the
 * container field, so the layout's root must itself be a CoordinatorLayout, or the casts in bind
 * throw ClassCastException.
 */
package com.caldavio.obliquestrategies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldavio.obliquestrategies.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final FloatingActionButton info;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ContentMainBinding content,
      @NonNull FloatingActionButton info) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.info = info;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so bind always receives the layout's own
    // root rather than the parent. Attaching is then done by hand, and a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself is the container view, so no child lookup is made for it.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      // The view found here is bound as a nested ContentMainBinding, which runs its own
      // required-child check and can throw for a missing view_pager.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentMainBinding binding_content = ContentMainBinding.bind(content);

      id = R.id.info;
      FloatingActionButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, container, binding_content,
          info);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
