/*
 * Wraps dialog_prepair_loading_ads, whose root is a RelativeLayout rather than a LinearLayout, and
 * exposes its one text view as loadingDialogTv. bind resolves loading_dialog_tv below the root and
 * fails with the missing id's resource name if it is absent. inflate creates the tree and calls
 * bind.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class DialogPrepairLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingDialogTv;

  private DialogPrepairLoadingAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingDialogTv) {
    this.rootView = rootView;
    this.loadingDialogTv = loadingDialogTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prepair_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_dialog_tv;
      TextView loadingDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new DialogPrepairLoadingAdsBinding((RelativeLayout) rootView, loadingDialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
