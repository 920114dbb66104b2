/*
 * Builds the splash screen's view binding. Both inflate overloads inflate R.layout.activity_splash
 * and then go through bind. bind finds the single required child, R.id.content, and binds it as a
 * ContentSplashBinding. It then wraps that binding and the root, cast to FrameLayout, in one
 * object that the activity can read.
 */
package com.caldavio.obliquestrategies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavio.obliquestrategies.R;

/**
 * Holds the views of R.layout.activity_splash: the included content_splash as content.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentSplashBinding content;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ContentSplashBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the result is the layout's own root and
    // never the parent. When attachToParent is true, the root is added afterwards, and parent must
    // then be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Leaving the labelled block keeps id at the ID that was not found, so the code after the
        // block can name it.
        break missingId;
      }
      ContentSplashBinding binding_content = ContentSplashBinding.bind(content);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
