/*
 * Feeds a RecyclerView with one row per ScoreDetailModel plus one trailing footer row for adding
 * an entry, so the row count is always the list size plus one. Each data row shows a one-based
 * "立ち目" number, four shot buttons drawn by setData, a memo text, and two icons tinted by whether
 * yaho and memo hold text. Tapping a shot button cycles its value through 1, 0 and -1 in dataList,
 * redraws that button, and then reports the row index, the whole list and a TapType to the one
 * registered OnItemClickListener. The listener must be set before any tap, because the handlers
 * call it without a null check.
 */
package com.pribelix.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelix.app.R;
import com.pribelix.app.database.model.ScoreDetailModel;
import com.pribelix.app.databinding.InputRecordAddItemBinding;
import com.pribelix.app.databinding.InputRecordItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * 入力記録のrecyclerviewのAdapterクラス.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class InputRecordAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // View types returned by getItemViewType; onCreateViewHolder builds a data row for DATA and
    // the footer layout for any other value.
    private static final int DATA = 0;
    private static final int FOOTER = 1;

    // The click handlers change elements of this list in place and pass the same list to the
    // listener, so whoever holds it sees those edits.
    public List<ScoreDetailModel> dataList = new ArrayList<>();
    // Null until setOnItemClickListener is called; every tap handler dereferences it directly.
    OnItemClickListener onItemClickListener;
    // Created once from the constructor's Context and reused for every row.
    LayoutInflater layoutInflater;

    public InputRecordAdaptor(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * RecyclerViewをリセットします.
     *
     * @param dataList データリスト.
     */
    public void replaceAll(List<ScoreDetailModel> dataList) {
        // Stores the caller's list reference rather than a copy, so later addAll, addItem and
        // removeItem change the caller's list; that list must support add and remove for those
        // calls to work.
        this.dataList = dataList;
        // A full refresh is used because the size and contents may both change; the footer is
        // rebound as well.
        notifyDataSetChanged();
    }

    /**
     * RecyclerViewにアイテムの追加をします.
     *
     * @param dataList データリスト.
     */
    public void addAll(List<ScoreDetailModel> dataList) {
        // Appends to the list last stored by replaceAll, or to the initial empty ArrayList.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    // position counts data rows only; passing dataList.size() inserts just before the footer, and
    // a larger value makes List.add throw IndexOutOfBoundsException.
    public void addItem(int position, ScoreDetailModel item) {
        dataList.add(position, item);
        notifyItemInserted(position);
    }

    // Later rows shift up by one; the footer stays last because getItemViewType compares against
    // the new size.
    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == DATA) {
            View view = layoutInflater.inflate(R.layout.input_record_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.input_record_add_item, parent, false);
            return new FooterViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders are skipped, which matters because their position equals dataList.size()
        // and dataList.get would throw.
        if (holder instanceof InputRecordAdaptor.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ScoreDetailModel scoreDetailModel = dataList.get(position);

            // scoreNo is zero-based in the model and shown one-based; scoreNo 0 renders "1 立ち目".
            viewHolder.inputRecordNo.setText(String.format(Locale.JAPAN, "%d 立ち目", scoreDetailModel.scoreNo + 1));
            setExpandMemo(scoreDetailModel.memo, viewHolder.expandMemo);
            setData(scoreDetailModel.first, viewHolder.first);
            setData(scoreDetailModel.second, viewHolder.second);
            setData(scoreDetailModel.third, viewHolder.third);
            setData(scoreDetailModel.fourth, viewHolder.fourth);
            setTintColor(scoreDetailModel, viewHolder.mato, viewHolder.memo);
        }

    }

    // Each icon is tinted on its own: data_exist when its text is non-empty, half_black_text when
    // null or empty; for example, yaho set and memo empty gives a coloured target icon and a
    // dimmed memo icon.
    void setTintColor(ScoreDetailModel model, ImageView mato, ImageView memo) {
        Context context = mato.getContext();

        if (TextUtils.isEmpty(model.yaho)) {
            mato.setColorFilter(ContextCompat.getColor(context, R.color.half_black_text));
        } else {
            mato.setColorFilter(ContextCompat.getColor(context, R.color.data_exist));
        }

        if (TextUtils.isEmpty(model.memo)) {
            memo.setColorFilter(ContextCompat.getColor(context, R.color.half_black_text));
        } else {
            memo.setColorFilter(ContextCompat.getColor(context, R.color.data_exist));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last data item is the footer; with an empty list, position 0
        // is the footer and the only row.
        if (dataList.size() == position) {
            return FOOTER;
        } else {
            return DATA;
        }

    }

    @Override
    public int getItemCount() {
        // The +1 reserves the footer row.
        return dataList.size() + 1;
    }

    // Returns the live list, so edits made through it affect what the adapter shows.
    public List<ScoreDetailModel> getData() {
        return this.dataList;
    }


    /**
     * 1立ちごとの入力のViewHolderです.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row views are cached in fields so onBindViewHolder reaches them without going
         * through the binding.
         */
        InputRecordItemBinding binding;
        TextView inputRecordNo;
        ImageButton first, second, third, fourth;
        TextView expandMemo;
        ImageView mato, memo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            // A tap anywhere on the card is reported as TYPE_DELETE; the memo and target listeners
            // sit on binding.memo and binding.mato, while the icons tinted in onBindViewHolder are
            // memoIcon and matoIcon.
            binding.cardView.setOnClickListener(view -> {
                onClickDelete();
            });

            binding.memo.setOnClickListener(view -> {
                onClickMemo();
            });

            binding.mato.setOnClickListener(view -> {
                onClickYasho();
            });

            inputRecordNo = binding.inputRecordNo;

            first = binding.firest;
            first.setOnClickListener(this::onFirstClick);

            second = binding.second;
            second.setOnClickListener(this::onSecondClick);

            third = binding.third;
            third.setOnClickListener(this::onThirdClick);

            fourth = binding.fourth;
            fourth.setOnClickListener(this::onFourthClick);

            expandMemo = binding.expandMemo;

            mato = binding.matoIcon;
            memo = binding.memoIcon;

        }

        void onClickDelete() {
            if (layoutInflater != null) {
                // getLayoutPosition is the row's index as last laid out, which for a data row is
                // its index in dataList.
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
         * Cycles the first shot: 1 becomes 0, 0 becomes -1, and -1 or any other value becomes 1,
         * so three taps starting from 1 return to 1. The model is changed before the listener is
         * called, and the button is redrawn directly rather than through a notify call.
         */
        void onFirstClick(View v) {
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
         * Same 1, 0, -1 cycle as onFirstClick, applied to the second shot.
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
         * Same cycle, applied to the fourth shot.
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

    /**
     * リスト最下部にある立ち追加用のViewHolderです.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        InputRecordAddItemBinding binding;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.addTachi.setOnClickListener(view -> {
                onClickAddTachi();
            });
        }

        void onClickAddTachi() {
            // For the footer this position equals dataList.size(), the index a new entry would
            // take.
            int pos = getLayoutPosition();
            onItemClickListener.onItemClick(pos, dataList, TapType.TYPE_ADD);
        }

    }

    // Shows the memo text, or the label_memo string when the memo is null or empty.
    private void setExpandMemo(String memo, TextView textView) {
        Context context = textView.getContext();
        if (TextUtils.isEmpty(memo)) {
            textView.setText(context.getString(R.string.label_memo));
        } else {
            textView.setText(memo);
        }
    }

    // Maps a shot value to an image: 1 is a hit, 0 is a miss drawn with a semi-transparent red
    // filter (alpha 150 of 255), and every other value, including -1, is the unset image. Glide
    // loads each drawable resized to 50 by 50 pixels.
    void setData(int value, ImageButton imageButton) {

        switch (value) {

            // 的中
            case 1:
                Glide.with(imageButton.getContext())
                        .load(R.drawable.ic_maru)
                        .apply(new RequestOptions().override(50, 50))
                        .into(imageButton);
                break;

            // 外れ
            case 0:
                Glide.with(imageButton.getContext())
                        .load(R.drawable.ic_batu)
                        .apply(new RequestOptions().override(50, 50))
                        .transform(new ColorFilterTransformation(Color.argb(150, 255, 0, 0)))
                        .into(imageButton);
                break;

            // 未記入
            default:
                Glide.with(imageButton.getContext())
                        .load(R.drawable.ic_defo)
                        .apply(new RequestOptions().override(50, 50))
                        .into(imageButton);
                break;
        }

    }

    // One callback for every kind of tap: tapType names the control, and items is the adapter's
    // live list.
    public interface OnItemClickListener {
        void onItemClick(int position, List<ScoreDetailModel> items, TapType tapType);
    }

    // Replaces any earlier listener; the adapter holds only one.
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
