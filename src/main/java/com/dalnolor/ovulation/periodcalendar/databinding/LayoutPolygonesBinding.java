/*
 * Gives typed access to the views of layout_polygones: inflate builds the layout and hands its
 * root to bind, which looks up every required child by id and only then calls the private
 * constructor, so any binding that exists holds all forty views. The lookups run in the order the
 * fields are declared, which sorts the names as text (pg1, pg10 to pg19, pg2, pg20 and so on). The
 * first id not found stops the lookups and is reported by name in a NullPointerException.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Binds layout_polygones, the cycle-day strip of the log screen (included there as llPolygone):
 * one marker pgN per cycle day 1 to 30, and ten "today" labels tvToday1 to tvToday10, one per
 * three-day slot, each alone in a FrameLayout.
 */
public final class LayoutPolygonesBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Markers pg1 to pg30 are declared in text order of their names rather than by day, and the
   * constructor and bind take them in that same order; keep all three in step when adding a
   * marker.
   */
  @NonNull
  public final ImageView pg1;

  @NonNull
  public final ImageView pg10;

  @NonNull
  public final ImageView pg11;

  @NonNull
  public final ImageView pg12;

  @NonNull
  public final ImageView pg13;

  @NonNull
  public final ImageView pg14;

  @NonNull
  public final ImageView pg15;

  @NonNull
  public final ImageView pg16;

  @NonNull
  public final ImageView pg17;

  @NonNull
  public final ImageView pg18;

  @NonNull
  public final ImageView pg19;

  @NonNull
  public final ImageView pg2;

  @NonNull
  public final ImageView pg20;

  @NonNull
  public final ImageView pg21;

  @NonNull
  public final ImageView pg22;

  @NonNull
  public final ImageView pg23;

  @NonNull
  public final ImageView pg24;

  @NonNull
  public final ImageView pg25;

  @NonNull
  public final ImageView pg26;

  @NonNull
  public final ImageView pg27;

  @NonNull
  public final ImageView pg28;

  @NonNull
  public final ImageView pg29;

  @NonNull
  public final ImageView pg3;

  @NonNull
  public final ImageView pg30;

  @NonNull
  public final ImageView pg4;

  @NonNull
  public final ImageView pg5;

  @NonNull
  public final ImageView pg6;

  @NonNull
  public final ImageView pg7;

  @NonNull
  public final ImageView pg8;

  @NonNull
  public final ImageView pg9;

  /**
   * The labels follow the same text ordering, so tvToday10 comes right after tvToday1.
   */
  @NonNull
  public final TextView tvToday1;

  @NonNull
  public final TextView tvToday10;

  @NonNull
  public final TextView tvToday2;

  @NonNull
  public final TextView tvToday3;

  @NonNull
  public final TextView tvToday4;

  @NonNull
  public final TextView tvToday5;

  @NonNull
  public final TextView tvToday6;

  @NonNull
  public final TextView tvToday7;

  @NonNull
  public final TextView tvToday8;

  @NonNull
  public final TextView tvToday9;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded; it just stores
   * the forty views it is given, in parameter order, which matches the field order above.
   */
  private LayoutPolygonesBinding(@NonNull LinearLayout rootView, @NonNull ImageView pg1,
      @NonNull ImageView pg10, @NonNull ImageView pg11, @NonNull ImageView pg12,
      @NonNull ImageView pg13, @NonNull ImageView pg14, @NonNull ImageView pg15,
      @NonNull ImageView pg16, @NonNull ImageView pg17, @NonNull ImageView pg18,
      @NonNull ImageView pg19, @NonNull ImageView pg2, @NonNull ImageView pg20,
      @NonNull ImageView pg21, @NonNull ImageView pg22, @NonNull ImageView pg23,
      @NonNull ImageView pg24, @NonNull ImageView pg25, @NonNull ImageView pg26,
      @NonNull ImageView pg27, @NonNull ImageView pg28, @NonNull ImageView pg29,
      @NonNull ImageView pg3, @NonNull ImageView pg30, @NonNull ImageView pg4,
      @NonNull ImageView pg5, @NonNull ImageView pg6, @NonNull ImageView pg7,
      @NonNull ImageView pg8, @NonNull ImageView pg9, @NonNull TextView tvToday1,
      @NonNull TextView tvToday10, @NonNull TextView tvToday2, @NonNull TextView tvToday3,
      @NonNull TextView tvToday4, @NonNull TextView tvToday5, @NonNull TextView tvToday6,
      @NonNull TextView tvToday7, @NonNull TextView tvToday8, @NonNull TextView tvToday9) {
    this.rootView = rootView;
    this.pg1 = pg1;
    this.pg10 = pg10;
    this.pg11 = pg11;
    this.pg12 = pg12;
    this.pg13 = pg13;
    this.pg14 = pg14;
    this.pg15 = pg15;
    this.pg16 = pg16;
    this.pg17 = pg17;
    this.pg18 = pg18;
    this.pg19 = pg19;
    this.pg2 = pg2;
    this.pg20 = pg20;
    this.pg21 = pg21;
    this.pg22 = pg22;
    this.pg23 = pg23;
    this.pg24 = pg24;
    this.pg25 = pg25;
    this.pg26 = pg26;
    this.pg27 = pg27;
    this.pg28 = pg28;
    this.pg29 = pg29;
    this.pg3 = pg3;
    this.pg30 = pg30;
    this.pg4 = pg4;
    this.pg5 = pg5;
    this.pg6 = pg6;
    this.pg7 = pg7;
    this.pg8 = pg8;
    this.pg9 = pg9;
    this.tvToday1 = tvToday1;
    this.tvToday10 = tvToday10;
    this.tvToday2 = tvToday2;
    this.tvToday3 = tvToday3;
    this.tvToday4 = tvToday4;
    this.tvToday5 = tvToday5;
    this.tvToday6 = tvToday6;
    this.tvToday7 = tvToday7;
    this.tvToday8 = tvToday8;
    this.tvToday9 = tvToday9;
  }

  /**
   * Returns the view bind was given, which is the inflated layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and the
   * caller must attach the view itself.
   */
  @NonNull
  public static LayoutPolygonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach; the root is added to parent only
   * when attachToParent is true, and passing true therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutPolygonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.layout_polygones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view, such as the root of an include; rootView must be a
   * LinearLayout with all forty ids somewhere below it.
   */
  @NonNull
  public static LayoutPolygonesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the remaining lookups and the
    // constructor, and falls through to the exception below.
    missingId: {
      id = R.id.pg1;
      // findChildViewById searches only the views below rootView, so an id carried by the root
      // itself is not found here.
      ImageView pg1 = ViewBindings.findChildViewById(rootView, id);
      if (pg1 == null) {
        break missingId;
      }

      // pg10 is looked up right after pg1 because the names are compared as text.
      id = R.id.pg10;
      ImageView pg10 = ViewBindings.findChildViewById(rootView, id);
      if (pg10 == null) {
        break missingId;
      }

      id = R.id.pg11;
      ImageView pg11 = ViewBindings.findChildViewById(rootView, id);
      if (pg11 == null) {
        break missingId;
      }

      id = R.id.pg12;
      ImageView pg12 = ViewBindings.findChildViewById(rootView, id);
      if (pg12 == null) {
        break missingId;
      }

      id = R.id.pg13;
      ImageView pg13 = ViewBindings.findChildViewById(rootView, id);
      if (pg13 == null) {
        break missingId;
      }

      id = R.id.pg14;
      ImageView pg14 = ViewBindings.findChildViewById(rootView, id);
      if (pg14 == null) {
        break missingId;
      }

      id = R.id.pg15;
      ImageView pg15 = ViewBindings.findChildViewById(rootView, id);
      if (pg15 == null) {
        break missingId;
      }

      id = R.id.pg16;
      ImageView pg16 = ViewBindings.findChildViewById(rootView, id);
      if (pg16 == null) {
        break missingId;
      }

      id = R.id.pg17;
      ImageView pg17 = ViewBindings.findChildViewById(rootView, id);
      if (pg17 == null) {
        break missingId;
      }

      id = R.id.pg18;
      ImageView pg18 = ViewBindings.findChildViewById(rootView, id);
      if (pg18 == null) {
        break missingId;
      }

      id = R.id.pg19;
      ImageView pg19 = ViewBindings.findChildViewById(rootView, id);
      if (pg19 == null) {
        break missingId;
      }

      // pg2 is looked up only after pg10 to pg19, so if pg2 and pg11 were both missing, the error
      // would name pg11.
      id = R.id.pg2;
      ImageView pg2 = ViewBindings.findChildViewById(rootView, id);
      if (pg2 == null) {
        break missingId;
      }

      id = R.id.pg20;
      ImageView pg20 = ViewBindings.findChildViewById(rootView, id);
      if (pg20 == null) {
        break missingId;
      }

      id = R.id.pg21;
      ImageView pg21 = ViewBindings.findChildViewById(rootView, id);
      if (pg21 == null) {
        break missingId;
      }

      id = R.id.pg22;
      ImageView pg22 = ViewBindings.findChildViewById(rootView, id);
      if (pg22 == null) {
        break missingId;
      }

      id = R.id.pg23;
      ImageView pg23 = ViewBindings.findChildViewById(rootView, id);
      if (pg23 == null) {
        break missingId;
      }

      id = R.id.pg24;
      ImageView pg24 = ViewBindings.findChildViewById(rootView, id);
      if (pg24 == null) {
        break missingId;
      }

      id = R.id.pg25;
      ImageView pg25 = ViewBindings.findChildViewById(rootView, id);
      if (pg25 == null) {
        break missingId;
      }

      id = R.id.pg26;
      ImageView pg26 = ViewBindings.findChildViewById(rootView, id);
      if (pg26 == null) {
        break missingId;
      }

      id = R.id.pg27;
      ImageView pg27 = ViewBindings.findChildViewById(rootView, id);
      if (pg27 == null) {
        break missingId;
      }

      id = R.id.pg28;
      ImageView pg28 = ViewBindings.findChildViewById(rootView, id);
      if (pg28 == null) {
        break missingId;
      }

      id = R.id.pg29;
      ImageView pg29 = ViewBindings.findChildViewById(rootView, id);
      if (pg29 == null) {
        break missingId;
      }

      id = R.id.pg3;
      ImageView pg3 = ViewBindings.findChildViewById(rootView, id);
      if (pg3 == null) {
        break missingId;
      }

      id = R.id.pg30;
      ImageView pg30 = ViewBindings.findChildViewById(rootView, id);
      if (pg30 == null) {
        break missingId;
      }

      id = R.id.pg4;
      ImageView pg4 = ViewBindings.findChildViewById(rootView, id);
      if (pg4 == null) {
        break missingId;
      }

      id = R.id.pg5;
      ImageView pg5 = ViewBindings.findChildViewById(rootView, id);
      if (pg5 == null) {
        break missingId;
      }

      id = R.id.pg6;
      ImageView pg6 = ViewBindings.findChildViewById(rootView, id);
      if (pg6 == null) {
        break missingId;
      }

      id = R.id.pg7;
      ImageView pg7 = ViewBindings.findChildViewById(rootView, id);
      if (pg7 == null) {
        break missingId;
      }

      id = R.id.pg8;
      ImageView pg8 = ViewBindings.findChildViewById(rootView, id);
      if (pg8 == null) {
        break missingId;
      }

      id = R.id.pg9;
      ImageView pg9 = ViewBindings.findChildViewById(rootView, id);
      if (pg9 == null) {
        break missingId;
      }

      // From here on the labels are checked; reaching this point means all thirty markers were
      // found.
      id = R.id.tvToday1;
      TextView tvToday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday1 == null) {
        break missingId;
      }

      // tvToday10 comes second in text order, so it is checked before tvToday2.
      id = R.id.tvToday10;
      TextView tvToday10 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday10 == null) {
        break missingId;
      }

      id = R.id.tvToday2;
      TextView tvToday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday2 == null) {
        break missingId;
      }

      id = R.id.tvToday3;
      TextView tvToday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday3 == null) {
        break missingId;
      }

      id = R.id.tvToday4;
      TextView tvToday4 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday4 == null) {
        break missingId;
      }

      id = R.id.tvToday5;
      TextView tvToday5 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday5 == null) {
        break missingId;
      }

      id = R.id.tvToday6;
      TextView tvToday6 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday6 == null) {
        break missingId;
      }

      id = R.id.tvToday7;
      TextView tvToday7 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday7 == null) {
        break missingId;
      }

      id = R.id.tvToday8;
      TextView tvToday8 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday8 == null) {
        break missingId;
      }

      // Last lookup: passing it means all forty views were found.
      id = R.id.tvToday9;
      TextView tvToday9 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's text order; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPolygonesBinding((LinearLayout) rootView, pg1, pg10, pg11, pg12, pg13, pg14,
          pg15, pg16, pg17, pg18, pg19, pg2, pg20, pg21, pg22, pg23, pg24, pg25, pg26, pg27, pg28,
          pg29, pg3, pg30, pg4, pg5, pg6, pg7, pg8, pg9, tvToday1, tvToday10, tvToday2, tvToday3,
          tvToday4, tvToday5, tvToday6, tvToday7, tvToday8, tvToday9);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for example
    // one ending in id/pg2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever view is missing, with the resource name found above
    // in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
