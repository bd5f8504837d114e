// Stand-in for changeloglib (not served by the registry): a list of the entries of the app's change
// log file, res/raw/changelog.xml (<changelogversion versionName changeDate> with <changelogtext>).
package it.gmariotti.changelibs.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the raw resource named changelog once, at construction, into plain text rows: a bold
 * header per version, with its date when given, and a bulleted line per text. A missing resource
 * leaves the list empty, while an unreadable one throws IllegalStateException.
 */
public class ChangeLogRecyclerView extends RecyclerView {
    private final List<String> rows = new ArrayList<>();
    private final List<Boolean> headers = new ArrayList<>();

    public ChangeLogRecyclerView(Context context) {
        this(context, null);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readChangeLog(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(32, 8, 32, 8);
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                TextView text = (TextView) holder.itemView;
                text.setText(rows.get(position));
                text.setTypeface(null, headers.get(position) ? Typeface.BOLD : Typeface.NORMAL);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    private void readChangeLog(Context context) {
        int id = context.getResources().getIdentifier("changelog", "raw", context.getPackageName());
        if (id == 0) {
            return;
        }
        try {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(context.getResources().openRawResource(id), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("changelogversion".equals(parser.getName())) {
                    String date = parser.getAttributeValue(null, "changeDate");
                    add(parser.getAttributeValue(null, "versionName") + (date == null ? "" : "  " + date), true);
                } else if ("changelogtext".equals(parser.getName())) {
                    add("・" + parser.nextText().trim(), false);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the change log", e);
        }
    }

    private void add(String row, boolean header) {
        rows.add(row);
        headers.add(header);
    }
}
