/*
 * Typed holder for dialog_app_ratings: a rating bar plus the tvSubmit and tvmaybeLater text views.
 * bind looks up the three ids in sequence beneath the given root, and the first one absent aborts
 * with an exception naming it. A returned instance therefore always carries all three views, and
 * both inflate overloads end in bind.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class DialogAppRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBarValue;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvmaybeLater;

  private DialogAppRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar ratingBarValue, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvmaybeLater) {
    this.rootView = rootView;
    this.ratingBarValue = ratingBarValue;
    this.tvSubmit = tvSubmit;
    this.tvmaybeLater = tvmaybeLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent: ratingBarValue is checked
    // first, then tvSubmit, then tvmaybeLater.
    missingId: {
      id = R.id.ratingBarValue;
      AppCompatRatingBar ratingBarValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValue == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvmaybeLater;
      AppCompatTextView tvmaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvmaybeLater == null) {
        break missingId;
      }

      return new DialogAppRatingsBinding((LinearLayout) rootView, ratingBarValue, tvSubmit,
          tvmaybeLater);
    }
    // Example: if ratingBarValue is found but tvSubmit is not, id holds R.id.tvSubmit at the
    // break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
