/*
 * Shows keyed items in a lazy column and calls onLoadNext when scrolling nears the end. The
 * column's LazyListState is shared with a watcher that turns layout and scroll changes into a
 * "should load" flag. A lock set after each load, plus the item count saved then, holds back
 * further calls. distinctUntilChanged lets onLoadNext fire only when the flag turns from false to
 * true.
 */
package app.ui.anchoredswipe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keys.KeyIdHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.*

@Composable
fun PagingLazyColumn(
    items: ImmutableList<KeyIdHolder>,
    onLoadNext: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    userScrollEnabled: Boolean = true,
    loadThreshold: Int = 40,
    content: @Composable LazyItemScope.(KeyIdHolder) -> Unit
) {
    // The same state drives the column and is read by ScrollEndCallback, so both see one scroll
    // position.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = false,
        userScrollEnabled = userScrollEnabled,
    ) {
        // Keys come from keyId so rows keep identity when the list changes; contentType groups
        // rows by runtime class for composition reuse.
        items(
            count = items.size,
            key = { idx -> items[idx].keyId },
            contentType = { idx -> items[idx]::class.simpleName }
        ) { idx ->
            content(items[idx])
        }
    }

    ScrollEndCallback(
        listState = listState,
        onLoadNext = onLoadNext,
        loadThreshold = loadThreshold
    )
}

/**
 * 列表滚动接近末尾时触发加载下一页
 * - loadThreshold 距离末尾的加载阈值（条数）
 */
@Composable
private fun ScrollEndCallback(
    listState: LazyListState,
    onLoadNext: () -> Unit,
    loadThreshold: Int,
) {
    // Keyed on onLoadNext: a new lambda restarts the effect, which resets locked and
    // lastKnownCount.
    LaunchedEffect(onLoadNext) {
        var locked = false
        var lastKnownCount = 0

        snapshotFlow { listState.layoutInfo }
            .combine(snapshotFlow { listState.firstVisibleItemIndex }) { info, firstIndex ->
                info to firstIndex
            }
            .filter { (info, _) -> info.totalItemsCount > 0 }
            .map { (info, firstIndex) -> Triple(info.totalItemsCount, info.visibleItemsInfo.size, firstIndex) }
            .map { (total, visible, firstIndex) ->
                // 已加载后：total == lastKnownCount + 1 → 保锁
                // 其他情况（增长超过 1 或未增长）→ 解锁 + 更新基线
                if (locked) {
                    if (total > lastKnownCount + 1 || total <= lastKnownCount) {
                        locked = false
                        lastKnownCount = total
                    }
                }

                // Example: firstIndex 10, visible 8, threshold 40, total 58 gives 58 >= 58, so
                // near end.
                val nearEnd = (firstIndex + visible + loadThreshold) >= total
                val shouldLoad = nearEnd && !locked
                // Saves the count at load time as the baseline for the lock check.
                if (shouldLoad) lastKnownCount = total
                shouldLoad
            }
            .distinctUntilChanged()
            .onEach { shouldLoad ->
                if (shouldLoad) {
                    onLoadNext()
                    // Lock is set only after onLoadNext returns; emissions are handled one at a
                    // time.
                    locked = true
                }
            }
            .collect()
    }
}
