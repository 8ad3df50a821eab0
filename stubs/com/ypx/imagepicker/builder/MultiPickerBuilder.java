// Stand-in for the YImagePicker library (not served here): picks up to maxCount images through the
// system's document picker (ACTION_GET_CONTENT, from a headless fragment and the activity result API),
// copies each one into the app's cache and hands their paths to the listener; the filtered types are
// left out. A cancelled pick reports nothing. Camera, preview and columns belong to the library's own
// grid screen, which the system picker replaces.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

/**
 * The setters only record maxCount and the accepted types. pick adds a headless PickFragment that
 * launches intent(); on RESULT_OK it removes itself and hands the listener the cache copies that
 * items() makes. Types are gathered by mimeTypes and then trimmed by filterMimeTypes, so the
 * filter only takes effect when it is called after mimeTypes. An item whose type the resolver
 * cannot tell is accepted, and one that fails to copy is skipped with a tip. pick casts its
 * Activity to FragmentActivity, so it needs one.
 */
public class MultiPickerBuilder {

    private static final String FRAGMENT_TAG = "com.ypx.imagepicker.pick";

    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private final Set<MimeType> types = EnumSet.noneOf(MimeType.class);

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        types.addAll(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
        for (MimeType t : mimeTypes) {
            types.remove(t);
        }
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    Intent intent() {
        String[] mimes = new String[types.size()];
        int i = 0;
        for (MimeType t : types) {
            mimes[i++] = t.type;
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    /** Copies the accepted images of a result into the cache, at most maxCount of them. */
    ArrayList<ImageItem> items(Activity activity, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        File dir = new File(activity.getCacheDir(), "picker");
        dir.mkdirs();
        for (Uri uri : uris) {
            if (items.size() >= maxCount) {
                presenter.overMaxCountTip(activity, maxCount);
                break;
            }
            String type = resolver.getType(uri);
            boolean accepted = type == null;
            for (MimeType t : types) {
                accepted |= t.type.equals(type);
            }
            if (!accepted) {
                continue;
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + items.size() + ".img");
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                presenter.tip(activity, "图片读取失败");
                continue;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            items.add(item);
        }
        return items;
    }

    /** Headless fragment that runs one pick through the activity result API. */
    public static final class PickFragment extends Fragment {
        MultiPickerBuilder builder;
        OnImagePickCompleteListener listener;

        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::finish);

        public PickFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(builder.intent());
        }

        private void finish(ActivityResult result) {
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity != null && listener != null && result.getResultCode() == Activity.RESULT_OK) {
                ArrayList<ImageItem> items = builder.items(activity, result.getData());
                if (!items.isEmpty()) {
                    listener.onImagePickComplete(items);
                }
            }
        }
    }
}
