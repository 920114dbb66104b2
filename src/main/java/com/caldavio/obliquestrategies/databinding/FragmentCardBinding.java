/*
 * Wraps the fragment_card layout, exposing its FrameLayout root and the TextView that shows a
 * card's strategy text. inflate creates the views and passes the root to bind. bind checks for
 * card_strategy and, if it is absent, throws a NullPointerException that names it.
 */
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

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardStrategy;

  private FragmentCardBinding(@NonNull FrameLayout rootView, @NonNull TextView cardStrategy) {
    this.rootView = rootView;
    this.cardStrategy = cardStrategy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the layout's own FrameLayout even when a
    // parent is supplied. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_strategy;
      TextView cardStrategy = ViewBindings.findChildViewById(rootView, id);
      if (cardStrategy == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be of that type or a
      // ClassCastException follows.
      return new FragmentCardBinding((FrameLayout) rootView, cardStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
