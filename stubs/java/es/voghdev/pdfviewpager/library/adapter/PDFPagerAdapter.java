// Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager), not served by any registry here.
// Written from the app's callers: pages through a PDF saved in the app's cache under the given
// name. Drawing PDF pages needs a renderer that is not rebuilt here, so each page is a plain
// stand-in page naming its number and the file; the page count is read from the file's page
// objects (at least one).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final String fileName;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
        this.pageCount = countPages(new File(context.getCacheDir(), fileName));
    }

    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0, read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) > 0) {
                off += read;
            }
            Matcher m = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(new String(bytes, 0, off, StandardCharsets.ISO_8859_1));
            int count = 0;
            while (m.find()) {
                count++;
            }
            return Math.max(1, count);
        } catch (IOException e) {
            return 1;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.WHITE);
        page.setTextColor(Color.DKGRAY);
        page.setText("第 " + (position + 1) + " 页 / 共 " + pageCount + " 页\n" + fileName);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // Called when the screen is destroyed. The stand-in pages hold no renderer or open file.
    public void close() {
    }
}
