// Stand-in for the old Google Places SDK API (com.google.android.libraries.places): the
// autocomplete search fragment. Google's place service is not rebuilt, so the search box finds
// nothing: a search is answered through PlaceSelectionListener.onError.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private final List<Place.Field> placeFields = new ArrayList<>();
    @Nullable
    private PlaceSelectionListener listener;

    /**
     * The fields that a selected place carries.
     */
    @NonNull
    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        EditText search = new EditText(inflater.getContext());
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            if (listener != null) {
                listener.onError(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                        "Place search is not available"));
            }
            return true;
        });
        return search;
    }
}
