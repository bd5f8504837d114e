/*
 * Supplies sticky headers for the memo list. Each header shows the created text of a row and is
 * identified by that row's sumId. The binder keeps its own copy of the rows, and the positions
 * given to getHeaderId and onBindHeaderViewHolder index that copy. replaceAll therefore has to
 * receive the same rows in the same order as the list that renders the items.
 */
package com.pribelix.app.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.R;
import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.app.databinding.MemoStickeyHeaderItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MemoHeaderBinder extends StickyHeaderBinder<MemoHeaderBinder.ViewHolder> {

  private ArrayList<ScoreDetailModel> dataList = new ArrayList<>();

  public MemoHeaderBinder(List<ScoreDetailModel> dataList) {
    super();
    this.dataList.addAll(dataList);
  }

  @Override
  public long getHeaderId(int position) {
    // Rows with equal sumId report equal header ids, so two rows with sumId 7 both return 7.
    return this.dataList.get(position).sumId;
  }

  @Override
  public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolder(inflater.inflate(R.layout.memo_stickey_header_item, parent, false));
  }

  @Override
  public void onBindHeaderViewHolder(ViewHolder holder, int position) {
    ScoreDetailModel scoreDetailModel = this.dataList.get(position);
    holder.created.setText(scoreDetailModel.created);
  }

  public void replaceAll(List<ScoreDetailModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    TextView created;
    MemoStickeyHeaderItemBinding binding;

    public ViewHolder(View view) {
      super(view);
      binding = DataBindingUtil.bind(view);
      this.created = binding.created;
    }
  }
}
