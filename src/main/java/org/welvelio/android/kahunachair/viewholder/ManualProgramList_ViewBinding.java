/*
 * Connects ManualProgramList to its layout. The constructor looks up each of the sixteen required
 * TextViews by id and stores it in the target's matching field. It also keeps its own reference to
 * each view and installs a click listener that forwards to the matching @OnClick handler. unbind
 * undoes this: it clears the target's fields, then detaches and forgets every listener, so the
 * views stop calling into the holder. Each instance can be unbound only once.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class ManualProgramList_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and a null here is how a second unbind is detected.
   */
  private ManualProgramList target;

  /**
   * Each view reference is kept here so unbind can remove its click listener after the target's
   * fields have been cleared.
   */
  private View title1View;
  private View title2View;
  private View title3View;
  private View title4View;
  private View item1View;
  private View item2View;
  private View item3View;
  private View item4View;
  private View time1View;
  private View time2View;
  private View time3View;
  private View time4View;
  private View delete1View;
  private View delete2View;
  private View delete3View;
  private View delete4View;

  @UiThread
  public ManualProgramList_ViewBinding(final ManualProgramList target, View source) {
    this.target = target;

    // One variable is reused for all sixteen lookups. Each block repeats the same steps for one
    // id: find, cast into the field, remember, attach a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.manual_title_item1, "field 'mTextTitle1' and method 'onSelectTitle1'");
    target.mTextTitle1 = Utils.castView(view, R.id.manual_title_item1, "field 'mTextTitle1'", TextView.class);
    title1View = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so a quick
    // double tap reaches onSelectTitle1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTitle1();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_title_item2, "field 'mTextTitle2' and method 'onSelectTitle2'");
    target.mTextTitle2 = Utils.castView(view, R.id.manual_title_item2, "field 'mTextTitle2'", TextView.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTitle2();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_title_item3, "field 'mTextTitle3' and method 'onSelectTitle3'");
    target.mTextTitle3 = Utils.castView(view, R.id.manual_title_item3, "field 'mTextTitle3'", TextView.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTitle3();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_title_item4, "field 'mTextTitle4' and method 'onSelectTitle4'");
    target.mTextTitle4 = Utils.castView(view, R.id.manual_title_item4, "field 'mTextTitle4'", TextView.class);
    title4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTitle4();
      }
    });
    // Item views route to onSelectItem1 to 4, which decode the payload into a slot.
    view = Utils.findRequiredView(source, R.id.manual_program_item1, "field 'mTextItem1' and method 'onSelectItem1'");
    target.mTextItem1 = Utils.castView(view, R.id.manual_program_item1, "field 'mTextItem1'", TextView.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem1();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item2, "field 'mTextItem2' and method 'onSelectItem2'");
    target.mTextItem2 = Utils.castView(view, R.id.manual_program_item2, "field 'mTextItem2'", TextView.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem2();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item3, "field 'mTextItem3' and method 'onSelectItem3'");
    target.mTextItem3 = Utils.castView(view, R.id.manual_program_item3, "field 'mTextItem3'", TextView.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem3();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item4, "field 'mTextItem4' and method 'onSelectItem4'");
    target.mTextItem4 = Utils.castView(view, R.id.manual_program_item4, "field 'mTextItem4'", TextView.class);
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem4();
      }
    });
    // Time views route to the handlers that open the time dialog for their slot.
    view = Utils.findRequiredView(source, R.id.manual_time_item1, "field 'mTextTime1' and method 'onSelectTime1'");
    target.mTextTime1 = Utils.castView(view, R.id.manual_time_item1, "field 'mTextTime1'", TextView.class);
    time1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime1();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_time_item2, "field 'mTextTime2' and method 'onSelectTime2'");
    target.mTextTime2 = Utils.castView(view, R.id.manual_time_item2, "field 'mTextTime2'", TextView.class);
    time2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime2();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_time_item3, "field 'mTextTime3' and method 'onSelectTime3'");
    target.mTextTime3 = Utils.castView(view, R.id.manual_time_item3, "field 'mTextTime3'", TextView.class);
    time3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime3();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_time_item4, "field 'mTextTime4' and method 'onSelectTime4'");
    target.mTextTime4 = Utils.castView(view, R.id.manual_time_item4, "field 'mTextTime4'", TextView.class);
    time4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime4();
      }
    });
    // Delete views route to the handlers that reset their slot to empty.
    view = Utils.findRequiredView(source, R.id.manual_program_item1_delete, "field 'mTextDelete1' and method 'onDeleteItem1'");
    target.mTextDelete1 = Utils.castView(view, R.id.manual_program_item1_delete, "field 'mTextDelete1'", TextView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem1();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item2_delete, "field 'mTextDelete2' and method 'onDeleteItem2'");
    target.mTextDelete2 = Utils.castView(view, R.id.manual_program_item2_delete, "field 'mTextDelete2'", TextView.class);
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem2();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item3_delete, "field 'mTextDelete3' and method 'onDeleteItem3'");
    target.mTextDelete3 = Utils.castView(view, R.id.manual_program_item3_delete, "field 'mTextDelete3'", TextView.class);
    delete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem3();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_item4_delete, "field 'mTextDelete4' and method 'onDeleteItem4'");
    target.mTextDelete4 = Utils.castView(view, R.id.manual_program_item4_delete, "field 'mTextDelete4'", TextView.class);
    delete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItem4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualProgramList target = this.target;
    // A second call finds the target already null and throws, so bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so a later call fails the check above even
    // if a step below throws.
    this.target = null;

    // Nulling the fields lets the holder drop its references to the bound views.
    target.mTextTitle1 = null;
    target.mTextTitle2 = null;
    target.mTextTitle3 = null;
    target.mTextTitle4 = null;
    target.mTextItem1 = null;
    target.mTextItem2 = null;
    target.mTextItem3 = null;
    target.mTextItem4 = null;
    target.mTextTime1 = null;
    target.mTextTime2 = null;
    target.mTextTime3 = null;
    target.mTextTime4 = null;
    target.mTextDelete1 = null;
    target.mTextDelete2 = null;
    target.mTextDelete3 = null;
    target.mTextDelete4 = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds a
    // listener that refers to the holder.
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;
    title4View.setOnClickListener(null);
    title4View = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
    time1View.setOnClickListener(null);
    time1View = null;
    time2View.setOnClickListener(null);
    time2View = null;
    time3View.setOnClickListener(null);
    time3View = null;
    time4View.setOnClickListener(null);
    time4View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    delete3View.setOnClickListener(null);
    delete3View = null;
    delete4View.setOnClickListener(null);
    delete4View = null;
  }
}
