// Stand-in for Pinview (com.goodiebag.pinview, not served): a row of one-digit EditTexts. Typing a
// digit moves to the next box, delete on an empty box goes back; once every box holds a digit the
// listener hears onDataEntered(this, true), or (this, false) when the code set the value. The box
// count comes from the layout's app:pinLength when the app declares that attribute (else 4).
package com.goodiebag.pinview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Only app:pinLength is read here. The library's Pinview also reads attributes such as
        // pinWidth, pinHeight, password, hint and inputType, which this stub ignores, so those
        // boxes keep the plain EditText look.
        int length = readInt(attrs, "pinLength", 4);
        for (int i = 0; i < length; i++) {
            boxes.add(makeBox(i));
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    public void setValue(String value) {
        String digits = value == null ? "" : value.replaceAll("\\D", "");
        settingValue = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
        }
        settingValue = false;
        notifyIfComplete(false);
    }

    private EditText makeBox(final int index) {
        final EditText box = new EditText(getContext());
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        box.setGravity(Gravity.CENTER);
        box.setEms(1);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingValue) {
                    return;
                }
                if (s.length() == 1 && index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
                notifyIfComplete(true);
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && box.getText().length() == 0 && index > 0) {
                EditText previous = boxes.get(index - 1);
                previous.setText("");
                previous.requestFocus();
                return true;
            }
            return false;
        });
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    private void notifyIfComplete(boolean fromUser) {
        if (listener != null && !boxes.isEmpty() && getValue().length() == boxes.size()) {
            listener.onDataEntered(this, fromUser);
        }
    }

    private int readInt(AttributeSet attrs, String name, int fallback) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attrs == null || id == 0) {
            return fallback;
        }
        TypedArray values = getContext().obtainStyledAttributes(attrs, new int[] {id});
        try {
            return values.getInt(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
