package com.example.cashcalculator.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cashcalculator.R;

import java.util.ArrayList;

/**
 * One row a note: its image, its face value and how many of it there are. Each change of a count
 * updates the row's entries below and broadcasts the row's new value to CashcounterActivity.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Each row's count times its face value, and each row's count.
     */
    public static double[] possibleNumbers;
    /**
     * Both arrays are static and each new adapter replaces them, so every row's count starts again
     * at zero.
     */
    public static double[] possibleInputs;

    Context mContext;
    ArrayList<Integer> notes;
    ArrayList<Integer> prices;

    public CustomAdapter(Context context, ArrayList<Integer> notes, ArrayList<Integer> prices) {
        mContext = context;
        this.notes = notes;
        this.prices = prices;
        possibleNumbers = new double[notes.size()];
        possibleInputs = new double[notes.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.note_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(notes.get(position));
        holder.price.setText(String.valueOf(prices.get(position)));
        // A zero count shows an empty field, not 0; the cast drops the .0 a double prints, so 2.0
        // shows as 2.
        holder.count.setText(possibleInputs[position] == 0 ? "" : String.valueOf((long) possibleInputs[position]));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Each holder watches its own count field, so edits go straight to the row at its current
     * adapter position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        ImageView image;
        TextView price;
        EditText count;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.note_image);
            price = itemView.findViewById(R.id.note_price);
            count = itemView.findViewById(R.id.note_count);
            // setText in onBindViewHolder also fires this watcher, which is why afterTextChanged
            // skips unchanged counts.
            count.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = getAdapterPosition();
            // An empty field counts 0
            double input = s.length() == 0 ? 0 : Double.parseDouble(s.toString());
            // Binding a row puts back the count it already holds: nothing to update or send
            if (position == RecyclerView.NO_POSITION || input == possibleInputs[position]) {
                return;
            }
            possibleInputs[position] = input;
            // For example, a count of 2 on a 5 note stores 10.0.
            possibleNumbers[position] = input * prices.get(position);

            // The action and extra key must match what the receiver registers for; the value sent
            // is this row's, not a total.
            Intent intent = new Intent("iamnotterrarist");
            intent.putExtra("intkey", possibleNumbers[position]);
            mContext.sendBroadcast(intent);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
