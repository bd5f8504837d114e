/*
 * Feeds a list of ScoreDetailModel rows into a multi-view-type RecyclerView adapter as memo_item
 * cards. newViewHolder inflates a card, and the inner ViewHolder caches its views and wires its
 * clicks. bindViewHolder fills those views from dataList by position and draws each of the four
 * marks through setData. When a card is tapped, the holder reads the same dataList and the
 * optional listener from the outer binder, so replaceAll and replaceItem change what both binding
 * and clicks see. A tap calls the listener, or opens EditMemoActivity when no listener is set.
 */
package com.pribelix.app.ui.adapter.binder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.R;
import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.app.databinding.MemoItemBinding;
import com.pribelix.app.ui.activity.EditMemoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class MemoBinder extends DataBinder<MemoBinder.ViewHolder> {
  /**
   * Own copy of the rows. The constructor and replaceAll copy into it, so later changes to the
   * caller's list do not reach the cards.
   */
  private ArrayList<ScoreDetailModel> dataList = new ArrayList<>();
  /**
   * Stays null until setOnItemClickListener is called, and while it is null a tap opens
   * EditMemoActivity.
   */
  private OnItemClickListener onItemClickListener;

  public MemoBinder(DataBindAdapter dataBindAdapter, List<ScoreDetailModel> dataList) {
    super(dataBindAdapter);
    this.dataList.addAll(dataList);
  }

  @Override
  public ViewHolder newViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolder(inflater.inflate(R.layout.memo_item, parent, false));
  }

  @Override
  public void bindViewHolder(ViewHolder holder, int position) {
    ScoreDetailModel data = dataList.get(position);
    // scoreNo is shown one higher, so a scoreNo of 0 is displayed as "1 立ち目".
    holder.no.setText(String.format(Locale.JAPAN, "%d 立ち目", data.scoreNo + 1));
    holder.memo.setText(data.memo);
    // Both memo views get the same text, and toggle only swaps which one is visible.
    holder.memoExt.setText(data.memo);
    setData(data.first, holder.first);
    setData(data.second, holder.second);
    setData(data.third, holder.third);
    setData(data.fourth, holder.fourth);
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  /**
   * Picks the icon by value. 1 loads ic_maru, 0 loads ic_batu tinted with a translucent red (alpha
   * 150), and any other value, such as -1, loads ic_defo. Each icon is sized to 30 by 30.
   */
  private void setData(int hit, ImageButton view) {
    switch (hit) {
      case 1:
        Glide.with(view.getContext())
            .load(R.drawable.ic_maru)
            .apply(new RequestOptions().override(30, 30))
            .into(view);
        break;
      case 0:
        Glide.with(view.getContext())
            .load(R.drawable.ic_batu)
            .apply(new RequestOptions().override(30, 30))
            .transform(new ColorFilterTransformation(Color.argb(150, 255, 0, 0)))
            .into(view);
        break;
      default:
        Glide.with(view.getContext())
            .load(R.drawable.ic_defo)
            .apply(new RequestOptions().override(30, 30))
            .into(view);
        break;
    }
  }

  /**
   * Does not call notifyDataSetChanged itself, unlike replaceItem.
   */
  public void replaceAll(List<ScoreDetailModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
  }

  /**
   * Swaps one row in place, because removing and then inserting at the same index keeps the size
   * and the other rows' positions. A position outside 0..size-1 makes remove throw
   * IndexOutOfBoundsException.
   */
  public void replaceItem(ScoreDetailModel scoreDetailModel, int position) {
    this.dataList.remove(position);
    this.dataList.add(position, scoreDetailModel);
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    TextView no;
    TextView memoExt;
    TextView memo;
    ImageView up;
    ImageButton first;
    ImageButton second;
    ImageButton third;
    ImageButton fourth;
    MemoItemBinding binding;

    public ViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
      binding.root.setOnClickListener(this::onClick);
      binding.toggle.setOnClickListener(view -> toggle());
      no = binding.no;
      memoExt = binding.memoExt;
      memo = binding.memo;
      up = binding.icUp;
      first = binding.first;
      second = binding.second;
      third = binding.third;
      fourth = binding.fourth;
    }

    void onClick(View view) {
      // The layout position indexes dataList directly. It is also written onto the model handed to
      // the listener, which matches the index that replaceItem takes.
      int position = getLayoutPosition();
      ScoreDetailModel scoreDetailModel = MemoBinder.this.dataList.get(position);
      if (MemoBinder.this.onItemClickListener == null) {
        EditMemoActivity.startActivity(view.getContext(), scoreDetailModel);
      } else {
        scoreDetailModel.position = position;
        MemoBinder.this.onItemClickListener.onItemClick(scoreDetailModel);
      }
    }

    void toggle() {
      // True when memoExt is showing. In that case it switches to memo and turns the up icon from
      // 180 back to 0 degrees. The other case does the reverse. Each turn runs over 250 ms.
      boolean toOpen = memoExt.getVisibility() == View.VISIBLE;
      if (toOpen) {
        memoExt.setVisibility(View.GONE);
        memo.setVisibility(View.VISIBLE);
        Animator animator =
            ObjectAnimator.ofPropertyValuesHolder(this.up,
                PropertyValuesHolder.ofFloat(View.ROTATION, 180, 0));
        animator.setDuration(250);
        animator.start();
      } else {
        memoExt.setVisibility(View.VISIBLE);
        memo.setVisibility(View.GONE);
        Animator animator =
            ObjectAnimator.ofPropertyValuesHolder(this.up,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0, 180));
        animator.setDuration(250);
        animator.start();
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(ScoreDetailModel scoreDetailModel);
  }
}
