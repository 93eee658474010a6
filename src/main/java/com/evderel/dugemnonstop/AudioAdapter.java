/*
 * Binds a list of JcAudio tracks to RecyclerView rows, each with a numbered title, a delete button
 * and a two-part progress bar. Playback code calls updateProgress with a track and a fraction. The
 * adapter stores that fraction in a map keyed by position, keeps only that one entry, and asks
 * RecyclerView to rebind the affected rows. onBindViewHolder then reads the map and resizes the
 * bar through layout weights. Row taps and delete taps go, with the row's adapter position, to the
 * single listener set through setOnItemClickListener.
 */
package com.evderel.dugemnonstop;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioAdapterViewHolder> {

    public static final String TAG = AudioAdapter.class.getSimpleName();
    /**
     * Static, so all AudioAdapter instances share whichever listener was set last. Both click
     * handlers check it for null, so clicks before it is set are ignored.
     */
    private static OnItemClickListener mListener;
    private List<JcAudio> jcAudioList;
    /**
     * Progress fraction keyed by list position; a position with no entry reads as 0f in
     * onBindViewHolder.
     */
    private SparseArray<Float> progressMap = new SparseArray<>();

    public AudioAdapter(List<JcAudio> jcAudioList) {
        this.jcAudioList = jcAudioList;
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Item onClick interface
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSongItemDeleteClicked(int position);
    }

    @NonNull
    @Override
    public AudioAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioAdapterViewHolder holder, int position) {
        // Addition runs before concatenation, so position 0 with title "A" shows "1    A".
        holder.audioTitle.setText(position + 1 + "    " + jcAudioList.get(position).getTitle());
        holder.itemView.setTag(jcAudioList.get(position));

        float currentProgressPercentage = progressMap.get(position, 0f);
        applyProgressPercentage(holder, currentProgressPercentage);
    }

    /**
     * Splits the row's LinearLayout space by weight between the progress view and the remainder.
     * For example, 0.25 gives weights 0.25 and 0.75, a 1:3 split, and 0 gives the progress view no
     * share.
     */
    private void applyProgressPercentage(AudioAdapterViewHolder holder, float currentProgressPercentage) {
        Log.d(TAG, "applyProgressPercentage() with percentage = " + currentProgressPercentage);
        LinearLayout.LayoutParams progressLayoutParams = (LinearLayout.LayoutParams) holder.viewProgress.getLayoutParams();
        LinearLayout.LayoutParams antiProgressLayoutParams = (LinearLayout.LayoutParams) holder.viewAntiProgress.getLayoutParams();

        progressLayoutParams.weight = currentProgressPercentage;
        holder.viewProgress.setLayoutParams(progressLayoutParams);

        antiProgressLayoutParams.weight = 1 - currentProgressPercentage;
        holder.viewAntiProgress.setLayoutParams(antiProgressLayoutParams);
    }

    @Override
    public int getItemCount() {
        return jcAudioList == null ? 0 : jcAudioList.size();
    }

    public void updateProgress(JcAudio jcAudio, float progress) {
        // indexOf compares with equals, so the first equal track in the list receives the
        // progress.
        int jcAudioPosition = jcAudioList.indexOf(jcAudio);
        Log.d(TAG, "Progress = " + progress);

        progressMap.put(jcAudioPosition, progress);

        // Clear the progress of other items so only the current one shows progress
        if (progressMap.size() > 1) {
            for (int i = 0; i < progressMap.size(); i++) {
                if (progressMap.keyAt(i) != jcAudioPosition) {
                    Log.d(TAG, "KeyAt(" + i + ") = " + progressMap.keyAt(i));
                    // notifyItemChanged only schedules a rebind, so by the time it runs the key
                    // below is deleted and that row draws with 0f, clearing its bar.
                    notifyItemChanged(progressMap.keyAt(i));
                    progressMap.delete(progressMap.keyAt(i));
                }
            }
        }

        notifyItemChanged(jcAudioPosition);
    }


    @Override
    public long getItemId(int position) {
        // Because the position doubles as the id, a row's id changes when items are inserted or
        // removed ahead of it.
        return position;
    }

    static class AudioAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView audioTitle;
        private View viewProgress;
        private View viewAntiProgress;
        private Button btnDelete;

        public AudioAdapterViewHolder(View itemView) {
            super(itemView);
            audioTitle = itemView.findViewById(R.id.audio_title);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            viewProgress = itemView.findViewById(R.id.song_progress_view);
            viewAntiProgress = itemView.findViewById(R.id.song_anti_progress_view);
            btnDelete.setOnClickListener(new DeleteClickListener());
            itemView.setOnClickListener(new ItemClickListener());
        }

        class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                    // removed; the value is passed on unchanged.
                    mListener.onItemClick(getAdapterPosition());
                }
            }
        }

        class DeleteClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSongItemDeleteClicked(getAdapterPosition());
                }
            }
        }
    }
}
