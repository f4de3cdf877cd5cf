/*
 * Writes one log payload as a JSON file into the pending directory, trims the directory, and then
 * triggers a send of pending logs. invoke builds a fresh instance through create and runs
 * invokeSuspend straight away; the body never suspends. The file name comes from the first log's
 * timestamp, or from the current time when the payload has no logs.
 */
package app.logging;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import collections.ArraysKt;
import collections.CollectionsKt;

import android.util.Log;

import checks.Intrinsics;

import com.gc.pxgo.compose.application.data.model.LogEntry;
import com.gc.pxgo.compose.application.data.model.LogPayload;

import kotlin.coroutines.Continuation;

import files.FilesKt;

import filters.ListFilter;

import frames.ContinuationImpl;

import functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;

import result.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.Charsets;

public final class LogFileWriter extends ContinuationImpl implements Function2 {
    public final LogPayload payload;
    public final PendingLogManager manager;

    public LogFileWriter(Continuation completion, LogPayload logPayload, PendingLogManager pendingLogManager) {
        super(2, completion);
        this.payload = logPayload;
        this.manager = pendingLogManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogFileWriter(continuation, this.payload, this.manager);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation works on its own copy holding the same payload and manager.
        LogFileWriter writer = (LogFileWriter) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LogEntry firstLog = (LogEntry) CollectionsKt.firstOrNull(this.payload.getLogs());
        // Example: a first log with timestamp 1700 gives "1700.json". Two payloads with the same
        // first timestamp map to the same file, and the later one overwrites the earlier.
        String str = (firstLog != null ? firstLog.getTimestamp() : System.currentTimeMillis()) + ".json";
        File file = new File(this.manager.pendingDir, str);
        Log.d("PendingLogManager", "\ud83d\udcdd 開始執行寫入檔案及後續流程: " + str);

        // Any failure while writing, pruning or sending removes the file that was just created.
        try {
            String json = this.manager.gson.toJson(this.payload);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            Charset UTF_8 = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(UTF_8, "charset");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Closes the stream while keeping the original error attached, then rethrows so the
            // outer catch can remove the partial file.
            try {
                FilesKt.writeText(fileOutputStream, json, UTF_8);
            } catch (Throwable e) {
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // Files are sorted oldest first by lastModified, so the loop below removes the oldest
            // files.
            File[] enumerate = this.manager.pendingDir.listFiles(new ListFilter(10));
            if (enumerate != null) {
                Comparator<File> byLastModified = (a, b) -> Long.compare(a.lastModified(), b.lastModified());
                List files = ArraysKt.sortedWith(byLastModified, enumerate);
                // Keeps at most batchSize files. Example: 12 files with a batchSize of 10 gives a
                // diff of 2, and the two oldest are deleted.
                if (files.size() > this.manager.batchSize) {
                    int diff = files.size() - this.manager.batchSize;
                    int i = 0;
                    for (int count = diff; i < count; i = i + 1) {
                        ((File) files.get(i)).delete();
                    }
                }
            }
            // Sending starts only after the write and the trim have both finished, so the send
            // sees the trimmed directory.
            this.manager.checkAndSendPendingLogs();
        } catch (Exception e) {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
