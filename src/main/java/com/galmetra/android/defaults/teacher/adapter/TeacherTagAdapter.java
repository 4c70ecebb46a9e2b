/*
 * Shows a list of strings as RecyclerView items, one TextView per string. The list passed to the
 * constructor is kept by reference, so later changes appear only after the caller notifies the
 * adapter. A null list counts as zero items.
 */
package com.galmetra.android.defaults.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmetra.android.defaults.R;

import java.util.List;

public class TeacherTagAdapter extends RecyclerView.Adapter<TeacherTagAdapter.TagHolder> {

    private List<String> list;
    private Context context;

    public TeacherTagAdapter(List<String> list,Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root view's layout_ attributes from the XML are
        // not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tmc_detail_activity, null);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        holder.tagText.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before any tags exist.
        return  list!=null?list.size():0;
    }

    public class TagHolder extends RecyclerView.ViewHolder{
        TextView tagText;

        public TagHolder(View itemView) {
            super(itemView);
            tagText=itemView.findViewById(R.id.tmc_assess_statistics_useless_text);
        }
    }
}
