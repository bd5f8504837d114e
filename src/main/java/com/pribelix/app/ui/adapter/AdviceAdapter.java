/*
 * Lists advice entries in a RecyclerView, each row showing short and expanded text, an updated
 * label and a done icon tinted by state. The data is the public dataList: replaceAll swaps it by
 * reference, while removeItem and replaceItem edit it in place and fire the matching notify calls.
 * Without a listener, a tap opens the edit screen and a long press does nothing. With a listener,
 * a tap reports the model, and a long press or a tap on the done icon flips done and reports
 * through onLongClick. The toggle swaps which text shows and rotates the arrow.
 */
package com.pribelix.app.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.R;
import com.pribelix.app.database.model.AdviceModel;
import com.pribelix.app.databinding.AdviceItemBinding;
import com.pribelix.app.ui.activity.EditAdviceActivity;

import java.util.ArrayList;
import java.util.List;

public class AdviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Public and swapped by reference in replaceAll, so changes made to it from outside do not
   * notify the view.
   */
  public List<AdviceModel> dataList = new ArrayList<>();

  LayoutInflater layoutInflater;

  OnItemClickListener onItemClickListener;

  public AdviceAdapter(Context context) {
    layoutInflater = LayoutInflater.from(context);
  }

  /**
   * Keeps the caller's list itself, not a copy; if that list cannot be modified, later removeItem
   * and replaceItem calls throw.
   */
  public void replaceAll(List<AdviceModel> adviceList) {
    dataList = adviceList;
    notifyDataSetChanged();
  }

  /**
   * index must be in 0..size-1 or List.remove throws; notifyItemRemoved updates only that row.
   */
  public void removeItem(int index) {
    dataList.remove(index);
    notifyItemRemoved(index);
  }

  /**
   * Removing and then adding at the same index keeps the length and order: replacing index 2 of 5
   * items still leaves 5, with the new one at 2. Every row is then redrawn.
   */
  public void replaceItem(AdviceModel advice, int index) {
    dataList.remove(index);
    dataList.add(index, advice);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AdviceViewHolder(layoutInflater.inflate(R.layout.advice_item, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof AdviceViewHolder) {
      AdviceViewHolder adviceViewHolder = (AdviceViewHolder) viewHolder;
      AdviceModel adviceModel = dataList.get(position);
      adviceViewHolder.advice.setText(adviceModel.adviceText);
      adviceViewHolder.expandAdvice.setText(adviceModel.adviceText);
      adviceViewHolder.updated.setText(adviceModel.updated);
      // Only done == 1 gives the data_exist tint; 0 or any other value gives half_black_text.
      setTintColor(adviceViewHolder.done, isDone(adviceModel));
    }
  }

  private void setTintColor(ImageView done, boolean isCheck) {
    Context context = done.getContext();
    if (isCheck == false) {
      done.setColorFilter(ContextCompat.getColor(context, R.color.half_black_text));
    }else{
      done.setColorFilter(ContextCompat.getColor(context, R.color.data_exist));
    }
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  /**
   * Only exactly 1 counts as done, so a value of 2 reads as not done.
   */
  private boolean isDone(AdviceModel adviceModel) {
    return adviceModel.done == 1 ? true : false;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(AdviceModel model);

    void onLongClick(AdviceModel model);
  }

  class AdviceViewHolder extends RecyclerView.ViewHolder {
    TextView advice;
    TextView expandAdvice;
    TextView updated;
    ImageView up;
    ImageView done;
    AdviceItemBinding binding;

    AdviceViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
      binding.root.setOnClickListener(this::onClick);
      // The return value of done tells the system whether the long press was consumed; without a
      // listener it returns false.
      binding.root.setOnLongClickListener(view -> done(getLayoutPosition()));
      advice = binding.advice;
      expandAdvice = binding.adviceExt;
      updated = binding.updated;
      up = binding.icUp;
      done = binding.done;
      done.setOnClickListener(view -> onClickDone());
      binding.toggle.setOnClickListener(view -> toggle());
    }

    void onClick(View view) {
      int id = getLayoutPosition();
      // Looks up the model by the holder's current layout position, not the position it was bound
      // at.
      AdviceModel adviceModel = dataList.get(id);
      if (onItemClickListener == null) {
        EditAdviceActivity.startActivity(view.getContext(), adviceModel);
      } else {
        // Stores the position in the model so the listener can pass it back to replaceItem or
        // removeItem.
        adviceModel.position = id;
        onItemClickListener.onItemClick(adviceModel);
      }
    }

    void onClickDone() {
      int id = getLayoutPosition();
      done(id);
    }

    /**
     * Flips done in place (0 becomes 1, any other value becomes 0) and passes the same object to
     * onLongClick. The icon tint changes only once the row is bound again, for example after the
     * listener calls replaceItem.
     */
    boolean done(int id) {
      AdviceModel adviceModel = dataList.get(id);
      if (onItemClickListener == null) {
        return false;
      }
      // done値処理
      adviceModel.done = (adviceModel.done == 0) ? 1 : 0;
      adviceModel.position = id;
      onItemClickListener.onLongClick(adviceModel);
      return true;
    }

    /**
     * Expansion is read from the expanded text's visibility rather than kept in the model.
     * Expanding turns the arrow from 0 to 180 degrees and collapsing turns it back, each over 250
     * ms.
     */
    void toggle() {
      boolean isExpand = expandAdvice.getVisibility() == View.VISIBLE;
      if (isExpand) {
        expandAdvice.setVisibility(View.GONE);
        advice.setVisibility(View.VISIBLE);
        Animator rotAnim = ObjectAnimator.ofPropertyValuesHolder(up, PropertyValuesHolder.ofFloat(View.ROTATION, 180, 0));
        rotAnim.setDuration(250);
        rotAnim.start();
      } else {
        expandAdvice.setVisibility(View.VISIBLE);
        advice.setVisibility(View.GONE);
        Animator rotAnim = ObjectAnimator.ofPropertyValuesHolder(up, PropertyValuesHolder.ofFloat(View.ROTATION, 0, 180));
        rotAnim.setDuration(250);
        rotAnim.start();
      }
    }
  }

}
