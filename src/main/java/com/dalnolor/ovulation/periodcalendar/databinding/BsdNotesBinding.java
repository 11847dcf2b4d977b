/*
 * Wraps the notes bottom-sheet layout, an EditText, a ScrollView and a save TextView under a
 * LinearLayoutCompat root, in final typed fields. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates the layout, optionally attaches it and then calls
 * bind. bind checks the three children in a fixed order and throws on the first one that is
 * missing.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdNotesBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtSaveNotes;

  /**
   * Only stores references, so the argument order used in bind must match this parameter list.
   */
  private BsdNotesBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull EditText etNotes, @NonNull ScrollView scrollView, @NonNull TextView txtSaveNotes) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.scrollView = scrollView;
    this.txtSaveNotes = txtSaveNotes;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsd_notes, parent, false);
    // Passing true with a null parent fails here with NullPointerException, so attaching requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is et_notes, then scrollView, then txt_save_notes. When several views are
    // absent, only the first one reaches the exception, and later IDs are never checked.
    missingId: {
      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_save_notes;
      TextView txtSaveNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveNotes == null) {
        break missingId;
      }

      return new BsdNotesBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, etNotes,
          scrollView, txtSaveNotes);
    }
    // getResourceName turns the numeric ID saved in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
