/*
 * Wraps the fragment_donate layout, holding its FrameLayout root and three TextViews for the
 * screen that shows it. Both inflate overloads build the tree and pass its root to bind, and bind
 * can also be called directly on an existing view. Lookup stops at the first absent child and
 * reports it by resource name in a NullPointerException.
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

public final class FragmentDonateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView donate;

  @NonNull
  public final TextView donateSubtitle;

  @NonNull
  public final TextView donateTitle;

  private FragmentDonateBinding(@NonNull FrameLayout rootView, @NonNull TextView donate,
      @NonNull TextView donateSubtitle, @NonNull TextView donateTitle) {
    this.rootView = rootView;
    this.donate = donate;
    this.donateSubtitle = donateSubtitle;
    this.donateTitle = donateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element's XML are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, which lets bind receive the inflated
    // root. The addView call that follows then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order donate, donate_subtitle, donate_title. If two are missing, the
      // first in that order is the one reported.
      id = R.id.donate;
      TextView donate = ViewBindings.findChildViewById(rootView, id);
      if (donate == null) {
        break missingId;
      }

      id = R.id.donate_subtitle;
      TextView donateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donateSubtitle == null) {
        break missingId;
      }

      id = R.id.donate_title;
      TextView donateTitle = ViewBindings.findChildViewById(rootView, id);
      if (donateTitle == null) {
        break missingId;
      }

      // All three TextViews were found, so the binding is built with non-null fields.
      return new FragmentDonateBinding((FrameLayout) rootView, donate, donateSubtitle, donateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
