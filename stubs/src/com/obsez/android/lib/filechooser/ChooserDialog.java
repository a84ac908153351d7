// Stand-in for the file chooser library (com.obsez.android.lib.filechooser, not served): a dialog
// listing the folders and the files with the given suffixes, starting at external storage; a tap on
// a folder opens it, ".." goes up, a tap on a file chooses it (the OK button chooses the open folder
// when only folders are wanted).
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {
    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Context context;
    private boolean dirOnly;
    private boolean allowHidden;
    private String[] suffixes = new String[0];
    private int titleRes;
    private int okRes = android.R.string.ok;
    private int cancelRes = android.R.string.cancel;
    private Result result;
    private File current = Environment.getExternalStorageDirectory();
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private AlertDialog dialog;

    public ChooserDialog(Context context) {
        this.context = context;
    }

    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... suffixes) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        this.suffixes = suffixes;
        return this;
    }

    public ChooserDialog withResources(int titleRes, int okRes, int cancelRes) {
        this.titleRes = titleRes;
        this.okRes = okRes;
        this.cancelRes = cancelRes;
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog build() {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                current = file;
                refresh();
            } else {
                choose(file);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(list)
                .setNegativeButton(cancelRes, null);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        if (dirOnly) {
            builder.setPositiveButton(okRes, (d, which) -> choose(current));
        }
        dialog = builder.create();
        return this;
    }

    public ChooserDialog show() {
        if (dialog == null) {
            build();
        }
        refresh();
        dialog.show();
        return this;
    }

    private void choose(File file) {
        dialog.dismiss();
        if (result != null) {
            result.onChoosePath(file.getAbsolutePath(), file);
        }
    }

    private void refresh() {
        entries.clear();
        List<String> names = new ArrayList<>();
        File parent = current.getParentFile();
        if (parent != null) {
            entries.add(parent);
            names.add("..");
        }
        File[] files = current.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if ((allowHidden || !file.isHidden()) && accepts(file)) {
                    entries.add(file);
                    names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        if (dialog != null) {
            dialog.setTitle(titleRes != 0 ? context.getString(titleRes) : current.getPath());
        }
    }

    private boolean accepts(File file) {
        if (file.isDirectory()) {
            return true;
        }
        if (dirOnly) {
            return false;
        }
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
