/*
 * Maps any ApiResponse to the same pair of status and message captured at construction. The
 * response itself is ignored, so this only turns a completed call into that fixed status and text.
 */
package app.navigation;

import api.response.ApiResponse;

import app.document.model.OrderStatus;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class StatusAndMessagePair extends Lambda<Pair<? extends OrderStatus, ? extends String>> implements Function1<ApiResponse, Pair<? extends OrderStatus, ? extends String>> {
    final String $message;
    final OrderStatus $status;

    StatusAndMessagePair(OrderStatus orderStatus, String str) {
        super(1);
        this.$status = orderStatus;
        this.$message = str;
    }

    @Override
    public final Pair<OrderStatus, String> invoke(ApiResponse it) {
        return TuplesKt.to(this.$status, this.$message);
    }
}
