// Stand-in for licenseadapter 1.x (the registry serves only 2.x and 3.x, whose API the app does not
// call): a list of the entries, each with its name, author and licence; a tap opens the link.
package net.yslibrary.licenseadapter;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LicenseEntry> entries;

    public LicenseAdapter(List<LicenseEntry> entries) {
        this.entries = entries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(32, 16, 32, 16);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LicenseEntry entry = entries.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(entry.name + "\n" + entry.author + (entry.license == null ? "" : "\n" + entry.license));
        text.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(entry.link))));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
