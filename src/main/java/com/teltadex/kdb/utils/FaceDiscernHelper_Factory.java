package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.FaceDiscernRepository;
import dagger.internal.Factory;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class FaceDiscernHelper_Factory implements Factory<FaceDiscernHelper> {
  private final Provider<FaceDiscernRepository> faceDiscernRepositoryProvider;

  public FaceDiscernHelper_Factory(Provider<FaceDiscernRepository> faceDiscernRepositoryProvider) {
    this.faceDiscernRepositoryProvider = faceDiscernRepositoryProvider;
  }

  @Override
  public FaceDiscernHelper get() {
    return provideInstance(faceDiscernRepositoryProvider);
  }

  public static FaceDiscernHelper provideInstance(
      Provider<FaceDiscernRepository> faceDiscernRepositoryProvider) {
    return new FaceDiscernHelper(faceDiscernRepositoryProvider.get());
  }

  public static FaceDiscernHelper_Factory create(
      Provider<FaceDiscernRepository> faceDiscernRepositoryProvider) {
    return new FaceDiscernHelper_Factory(faceDiscernRepositoryProvider);
  }

  public static FaceDiscernHelper newFaceDiscernHelper(
      FaceDiscernRepository faceDiscernRepository) {
    return new FaceDiscernHelper(faceDiscernRepository);
  }
}
