/*
 * Reuses InputRecordAdaptor's list, listener and drawing helpers, but shows only data rows: there
 * is no footer and one layout serves every view type. Its own ViewHolder differs from the
 * parent's: the target and memo icons are ImageButtons that take the YASHO and MEMO taps
 * themselves, and no memo text is shown. Shot taps still cycle the 1, 0, -1 values in dataList and
 * report TYPE_TEKITYU.
 */
package com.pribelix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.R;
import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.app.databinding.SimpleInputRecordItemBinding;

import java.util.Locale;

/**
 * 入力記録のrecyclerviewのAdapterクラス.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SimpleInputRecordAdaptor extends InputRecordAdaptor {

    public SimpleInputRecordAdaptor(Context context) {
        super(context);
        // Repeats the super constructor's assignment with the same context, so the field holds an
        // equivalent inflater.
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, unlike in the parent, because getItemCount adds no footer row.
        View view = layoutInflater.inflate(R.layout.simple_input_record_item, parent, false);
        return new SimpleInputRecordAdaptor.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The check names this class's own ViewHolder; the parent's ViewHolder is a different
        // inner class, so the parent's onBindViewHolder would bind nothing here.
        if (holder instanceof SimpleInputRecordAdaptor.ViewHolder) {
            SimpleInputRecordAdaptor.ViewHolder viewHolder = (SimpleInputRecordAdaptor.ViewHolder) holder;
            // Every position is a data row here, so get(position) stays within the list.
            ScoreDetailModel scoreDetailModel = dataList.get(position);

            viewHolder.inputRecordNo.setText(String.format(Locale.JAPAN, "%d 立ち目", scoreDetailModel.scoreNo + 1));
            setData(scoreDetailModel.first, viewHolder.first);
            setData(scoreDetailModel.second, viewHolder.second);
            setData(scoreDetailModel.third, viewHolder.third);
            setData(scoreDetailModel.fourth, viewHolder.fourth);
            // mato and memo are ImageButtons, which are ImageViews, so the parent's setTintColor
            // applies unchanged; setExpandMemo is not called because this layout has no memo text.
            setTintColor(scoreDetailModel, viewHolder.mato, viewHolder.memo);
        }

    }

    @Override
    public int getItemCount() {
        // Without the parent's +1 there is no footer, so an empty list shows no rows.
        return dataList.size();
    }


    /**
     * 1立ちごとの入力のViewHolderです.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        SimpleInputRecordItemBinding binding;
        TextView inputRecordNo;
        /**
         * mato and memo are clickable buttons in this layout, unlike the parent's plain icons.
         */
        ImageButton first, second, third, fourth, mato, memo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            // A tap on the card is reported as TYPE_DELETE, as in the parent.
            binding.cardView.setOnClickListener(view -> {
                onClickDelete();
            });

            inputRecordNo = binding.inputRecordNo;

            first = binding.firest;
            first.setOnClickListener(this::onFirestClick);

            second = binding.second;
            second.setOnClickListener(this::onSecondClick);

            third = binding.third;
            third.setOnClickListener(this::onThirdClick);

            fourth = binding.fourth;
            fourth.setOnClickListener(this::onFourthClick);

            mato = binding.matoIcon;
            // The listeners sit on the icon buttons themselves, the same views that
            // onBindViewHolder tints.
            mato.setOnClickListener(view -> {
                onClickYasho();
            });

            memo = binding.memoIcon;
            memo.setOnClickListener(view -> {
                onClickMemo();
            });

        }

        void onClickDelete() {
            if (layoutInflater != null) {
                // getLayoutPosition is the row's index in dataList, since no footer precedes or
                // follows the data rows.
                int pos = getLayoutPosition();
                onItemClickListener.onItemClick(pos, dataList, TapType.TYPE_DELETE);
            }
        }

        void onClickMemo() {
            if (layoutInflater != null) {
                int pos = getLayoutPosition();
                onItemClickListener.onItemClick(pos, dataList, TapType.TYPE_MEMO);
            }
        }

        void onClickYasho() {
            if (layoutInflater != null) {
                int pos = getLayoutPosition();
                onItemClickListener.onItemClick(pos, dataList, TapType.TYPE_YASHO);
            }
        }

        /**
         * Same cycle as the parent: 1 becomes 0, 0 becomes -1, and anything else becomes 1; an
         * unset -1 becomes a hit on one tap.
         */
        void onFirestClick(View v) {
            int index = getLayoutPosition();
            int firstValue = dataList.get(index).first;
            switch (firstValue) {
                case 1:
                    dataList.get(index).first = 0;
                    break;
                case 0:
                    dataList.get(index).first = -1;
                    break;
                default:
                    dataList.get(index).first = 1;
                    break;
            }
            setData(dataList.get(index).first, (ImageButton) v);
            onItemClickListener.onItemClick(index, dataList, TapType.TYPE_TEKITYU);

        }

        /**
         * Same cycle, applied to the second shot.
         */
        void onSecondClick(View v) {
            int index = getLayoutPosition();
            int secondValue = dataList.get(index).second;
            switch (secondValue) {
                case 1:
                    dataList.get(index).second = 0;
                    break;
                case 0:
                    dataList.get(index).second = -1;
                    break;
                default:
                    dataList.get(index).second = 1;
                    break;
            }
            setData(dataList.get(index).second, (ImageButton) v);
            onItemClickListener.onItemClick(index, dataList, TapType.TYPE_TEKITYU);
        }

        /**
         * Same cycle, applied to the third shot.
         */
        void onThirdClick(View v) {
            int index = getLayoutPosition();
            int thirdValue = dataList.get(index).third;
            switch (thirdValue) {
                case 1:
                    dataList.get(index).third = 0;
                    break;
                case 0:
                    dataList.get(index).third = -1;
                    break;
                default:
                    dataList.get(index).third = 1;
                    break;
            }
            setData(dataList.get(index).third, (ImageButton) v);
            onItemClickListener.onItemClick(index, dataList, TapType.TYPE_TEKITYU);
        }

        /**
         * Same cycle, applied to the fourth shot, then redrawn through the parent's setData.
         */
        void onFourthClick(View v) {
            int index = getLayoutPosition();
            int fourthValue = dataList.get(index).fourth;
            switch (fourthValue) {
                case 1:
                    dataList.get(index).fourth = 0;
                    break;
                case 0:
                    dataList.get(index).fourth = -1;
                    break;
                default:
                    dataList.get(index).fourth = 1;
                    break;
            }
            setData(dataList.get(index).fourth, (ImageButton) v);
            onItemClickListener.onItemClick(index, dataList, TapType.TYPE_TEKITYU);
        }

    }

}
