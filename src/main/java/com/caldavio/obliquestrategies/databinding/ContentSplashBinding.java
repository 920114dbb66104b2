package com.caldavio.obliquestrategies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavio.obliquestrategies.R;

public final class ContentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView splashAuthors;

  @NonNull
  public final TextView splashCopyright;

  @NonNull
  public final TextView splashSubtitle;

  @NonNull
  public final TextView splashTitle;

  private ContentSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView splashAuthors,
      @NonNull TextView splashCopyright, @NonNull TextView splashSubtitle,
      @NonNull TextView splashTitle) {
    this.rootView = rootView;
    this.splashAuthors = splashAuthors;
    this.splashCopyright = splashCopyright;
    this.splashSubtitle = splashSubtitle;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the layout's own FrameLayout; attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.content_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSplashBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in a fixed order, so when several are missing the exception names
      // splash_authors before any of the others.
      id = R.id.splash_authors;
      TextView splashAuthors = ViewBindings.findChildViewById(rootView, id);
      if (splashAuthors == null) {
        break missingId;
      }

      id = R.id.splash_copyright;
      TextView splashCopyright = ViewBindings.findChildViewById(rootView, id);
      if (splashCopyright == null) {
        break missingId;
      }

      id = R.id.splash_subtitle;
      TextView splashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (splashSubtitle == null) {
        break missingId;
      }

      id = R.id.splash_title;
      TextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded, so every field of the new
      // binding is non-null.
      return new ContentSplashBinding((FrameLayout) rootView, splashAuthors, splashCopyright,
          splashSubtitle, splashTitle);
    }
    // Example: if only splash_subtitle is absent, id equals R.id.splash_subtitle when the block is
    // left, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
