// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves.
// Remembers which adapter positions are open, gives each bound row's SwipeLayout that state, and
// in Single mode closes the other rows when one starts to open.
package com.daimajia.swipe.implementation;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    public static final int INVALID_POSITION = -1;

    private final SwipeAdapterInterface swipeAdapterInterface;
    private Attributes.Mode mode = Attributes.Mode.Single;
    /** The open position in Single mode. */
    private int openPosition = INVALID_POSITION;
    /** The open positions in Multiple mode. */
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    /** Every SwipeLayout bound so far that is still in use. */
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        this.swipeAdapterInterface = swipeAdapterInterface;
    }

    /**
     * Ties the SwipeLayout in a row's view to its adapter position and shows the state recorded
     * for that position. Call it from onBindViewHolder.
     */
    public void bind(View view, int position) {
        int resId = swipeAdapterInterface.getSwipeLayoutResourceId(position);
        SwipeLayout layout = view.findViewById(resId);
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        PositionMemory memory = (PositionMemory) layout.getTag(resId);
        if (memory == null) {
            memory = new PositionMemory();
            layout.addSwipeListener(memory);
            layout.setTag(resId, memory);
        }
        shownLayouts.add(layout);
        memory.position = position;
        // A recycled layout takes the state of its new position without touching the record.
        memory.restoring = true;
        if (isOpen(position)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        memory.restoring = false;
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.add(position);
        } else {
            openPosition = position;
        }
        swipeAdapterInterface.adapterNotifyDataSetChanged();
    }

    @Override
    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.remove(position);
        } else if (openPosition == position) {
            openPosition = INVALID_POSITION;
        }
        swipeAdapterInterface.adapterNotifyDataSetChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(shownLayouts)) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        openPosition = INVALID_POSITION;
        for (SwipeLayout shown : new ArrayList<>(shownLayouts)) {
            shown.close();
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        if (mode == Attributes.Mode.Multiple) {
            return new ArrayList<>(openPositions);
        }
        return openPosition == INVALID_POSITION
                ? new ArrayList<>()
                : new ArrayList<>(Collections.singletonList(openPosition));
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : shownLayouts) {
            if (shown.getOpenStatus() != SwipeLayout.Status.Close) {
                open.add(shown);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        if (mode == Attributes.Mode.Multiple) {
            return openPositions.contains(position);
        }
        return openPosition == position;
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    /**
     * Changing the mode forgets which rows were open.
     */
    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        openPosition = INVALID_POSITION;
    }

    /**
     * Keeps the record in step with what the user does to one bound layout.
     */
    private class PositionMemory implements SwipeLayout.SwipeListener {
        int position = INVALID_POSITION;
        boolean restoring;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (!restoring && mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (restoring) {
                return;
            }
            if (mode == Attributes.Mode.Multiple) {
                openPositions.add(position);
            } else {
                closeAllExcept(layout);
                openPosition = position;
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (restoring) {
                return;
            }
            if (mode == Attributes.Mode.Multiple) {
                openPositions.remove(position);
            } else if (openPosition == position) {
                openPosition = INVALID_POSITION;
            }
        }
    }
}
