/*
 * Row holder for chapter cards in Myadptor2. It binds a ChapterModel and itself as click listener
 * through ChaptersCustomLayoutBinding, and keeps the adapter so it can refresh after a dropdown
 * toggle. The constructor looks up the click text and arrow button once, so the adapter can switch
 * their visibility per row. The quiz type given at creation is forwarded to ScoreCardResult on a
 * result tap.
 */
package com.aldenor.bane.adaptors;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aldenor.bane.CustomListener1;
import com.aldenor.bane.R;
import com.aldenor.bane.ScoreCard.ScoreCardResult;
import com.aldenor.bane.databinding.ChaptersCustomLayoutBinding;
import com.aldenor.bane.model.ChapterModel;

class MyViewHolder2 extends RecyclerView.ViewHolder implements CustomListener1 {

    ChaptersCustomLayoutBinding binding;
    TextView tv_click;
    ImageButton button;
    Myadptor2 myadptor2;
    int mquiz_type;

    public MyViewHolder2(ChaptersCustomLayoutBinding binding, Myadptor2 myadptor2, int quiz_type) {
        super(binding.getRoot());
        this.binding = binding;
        tv_click = (TextView) binding.getRoot().findViewById(R.id.click);
        button = (ImageButton) this.binding.getRoot().findViewById(R.id.arrow);
        this.myadptor2 = myadptor2;
        this.mquiz_type = quiz_type;
    }

    void bind(ChapterModel model) {
        binding.setChapterModel(model);
        // Without executePendingBindings, the view picks up these values on the next frame rather
        // than immediately.
        binding.setItemClicklistener1(this);
    }

    @Override
    public void cardClicklistener(ChapterModel model, int clickedView) {
        // A clickedView of 0 opens the chapter's score result; any other value toggles the dropdown.
        // The value comes from the layout binding.
        if (clickedView == 0) {
            Intent intent = new Intent(binding.getRoot().getContext(), ScoreCardResult.class);
            intent.putExtra("chapter_id", model.getId());
            intent.putExtra("subject_id", model.getCatId());
            intent.putExtra("mquiz_type", mquiz_type);
            binding.getRoot().getContext().startActivity(intent);
        } else {
            // The dropdown flag lives on the model, not the holder, so it survives recycling;
            // notifyDataSetChanged rebinds the visible rows so the change shows.
            model.setVisible_dropdown(!model.isVisible_dropdown());
            myadptor2.notifyDataSetChanged();
        }
    }
}
