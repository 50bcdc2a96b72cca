/*
 * A single shared, stateless mapper that builds bind parameters from a bind model's internal id
 * and password.
 */
package app.mapping;

import app.mapper2.Mapper;

import app.model.BindModel;

import auth.params.BindParam;

import kotlin.jvm.internal.Intrinsics;

public final class ModelMapper implements Mapper<BindModel, BindParam> {
	public static final ModelMapper INSTANCE = new ModelMapper();

	private ModelMapper() {
	}

	@Override
	public BindParam map(BindModel from) {
		Intrinsics.checkNotNullParameter(from, "from");
		return new BindParam(from.getInternalId(), from.getPassword());
	}
}
