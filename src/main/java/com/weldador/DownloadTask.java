/*
 * Downloads a file over HTTP into the app's private files directory and opens it in the PDF
 * viewer. onPreExecute takes a partial wake lock and shows the dialog. doInBackground runs
 * download, which names the file from the Content-Disposition header, checks that the name stays
 * inside the files directory, and streams the body while publishing percentages. onPostExecute or
 * onCancelled then releases the lock. A null result means success, including when the file already
 * existed, and any string means an error.
 */
package com.weldador;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask extends AsyncTask {
    private Context context;
    private PowerManager.WakeLock wakeLock;
    private ProgressDialog progressDialog;
    /**
     * Set by download on the worker thread and read afterwards by onPostExecute.
     */
    private String fileName = null;

    public DownloadTask(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    private String download(String... args) {
        InputStream input = null; OutputStream output = null; HttpURLConnection connection = null;
        try {
            URL url = new URL(args[0]);
            connection = (HttpURLConnection) url.openConnection();
            // The 25 s read timeout and 8 s connect timeout limit how long a stalled server can
            // block the worker.
            connection.setReadTimeout(1000*25);
            connection.setConnectTimeout(1000*8);
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            } else {
                String disposition = connection.getHeaderField("Content-Disposition");
                if (disposition != null && disposition.indexOf("=") != -1) {
                    // For attachment; filename="notes.pdf", the part after = and before ; is the
                    // quoted name, and substring drops its first and last characters, leaving
                    // notes.pdf.
                    fileName = disposition.split("=")[1].split(";")[0];
                    fileName = fileName.substring(1, fileName.length()-1);
                } else
                    fileName = disposition;
            }
            // The canonical check rejects names that climb out of the files directory, such as
            // ones containing ..; the error is returned before anything is written.
            if (!isInFilesDir(fileName))
                return "Invalid file name: " + fileName;
            // An existing file counts as success, so onPostExecute opens it without downloading it
            // again.
            if(new File(this.context.getFilesDir()+"/"+fileName).exists())
                return null;

            // This is -1 when the server sends no length, and then no progress is published.
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            output = new FileOutputStream(this.context.getFilesDir()+"/"+fileName);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // Cancellation is checked once per chunk of up to 4096 bytes; the partial file is
                // deleted and null is returned.
                if (isCancelled()) {
                    input.close();
                    new File(this.context.getFilesDir()+"/"+fileName).delete();
                    return null;
                }
                total += count;
                if (fileLength > 0)
                    publishProgress(new Integer[]{(int) (total * 100 / fileLength)});
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, including a timeout, comes back as the exception text instead of being
            // thrown.
            return e.toString();
        } finally {
            // Output is closed before input; close failures are ignored so that disconnect still
            // runs.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    private boolean isInFilesDir(String name) {
        try {
            String base = this.context.getFilesDir().getCanonicalPath();
            String target = new File(this.context.getFilesDir() + "/" + name).getCanonicalPath();
            // Requiring base plus a separator rejects the directory itself and any sibling whose
            // name merely starts with the same prefix.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return download((String[])params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        String error = (String) result;
        // Released first so the lock is freed on both success and error.
        wakeLock.release();
        progressDialog.dismiss();
        if (error != null) {
            // The partial file is deleted only when its name resolves inside the files directory;
            // the toast is the same whatever the error string.
            if (isInFilesDir(fileName))
                new File(context.getFilesDir()+File.separator+fileName).delete();
            Toast.makeText(context, "Download error: Please check your internet connection!", Toast.LENGTH_LONG).show();
        } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
            // Records the file name as DONE in the default preferences; commit writes
            // synchronously on the UI thread.
            editor.putString(fileName, "DONE");
            editor.commit();
            Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, MuPDFActivity.class);
            // The viewer gets a plain filesystem path parsed as a Uri, with StartedBy set to
            // native.
            Uri pdfLocation = Uri.parse(this.context.getFilesDir()+"/"+fileName);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(pdfLocation);
            intent.putExtra("StartedBy", "native");
            context.startActivity(intent);
        }
    }

    /** onPostExecute does not run for a cancelled task, so the wake lock is released here. */
    @Override
    protected final void onCancelled() {
        wakeLock.release();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial lock keeps the CPU running during the transfer even if the screen turns off.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wakeLock.acquire();
        progressDialog.show();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        Integer[] percent = (Integer[]) values;
        super.onProgressUpdate(percent);
        // On the first update the dialog switches to a determinate bar from 0 to 100.
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(percent[0]);
    }
}
