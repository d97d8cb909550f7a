/*
 * Plain RecyclerView adapter over a whole in-memory list of Drug. Each view holder inflates one
 * ListItemDrugBinding and keeps it. Binding a position sets the drug, the favorite flag and the
 * host activity on the card, then flushes the binding. Replacing the list through setDrugList
 * redraws every row.
 */
package ru.syvivex.app.presentation.drug;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.syvivex.app.databinding.ListItemDrugBinding;
import ru.syvivex.app.model.drug.Drug;
import ru.syvivex.app.presentation.common.view.BaseRootActivity;

/**
 * Shows a whole list of drugs as drug cards. A Java class, so that Kotlin callers can use both the
 * drugList property and setDrugList.
 */
public class DrugAdapterWithoutPaging extends RecyclerView.Adapter<DrugAdapterWithoutPaging.ViewHolder> {

    /**
     * Kept as the passed reference. Items changed in that list from outside show only after a
     * notify call, and the list must not be null because getItemCount calls size() on it.
     */
    private List<Drug> drugList;
    private final BaseRootActivity activity;
    private final boolean isShowFavorite;

    public DrugAdapterWithoutPaging(List<Drug> drugList, BaseRootActivity activity, boolean isShowFavorite) {
        this.drugList = drugList;
        this.activity = activity;
        this.isShowFavorite = isShowFavorite;
    }

    public List<Drug> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<Drug> drugList) {
        this.drugList = drugList;
        // This is the only notify call here. It redraws every row without item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's own layout params apply.
        return new ViewHolder(ListItemDrugBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies in 0 to getItemCount()-1.
        holder.binding.setDrug(drugList.get(position));
        holder.binding.setIsShowFavorite(isShowFavorite);
        holder.binding.drugCard.setRequired(activity);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return drugList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemDrugBinding binding;

        ViewHolder(ListItemDrugBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
