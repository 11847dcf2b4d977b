/*
 * Exposes the single edtName input of the edit_preference layout. bind looks up edtName below the
 * given root. It either builds the holder with the root cast to LinearLayout or throws
 * NullPointerException naming the missing id. inflate builds the tree and delegates to bind.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class EditPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  private EditPreferenceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName) {
    this.rootView = rootView;
    this.edtName = edtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.edit_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      return new EditPreferenceBinding((LinearLayout) rootView, edtName);
    }
    // getResourceName turns the numeric id into its full resource name so the error message
    // identifies edtName by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
