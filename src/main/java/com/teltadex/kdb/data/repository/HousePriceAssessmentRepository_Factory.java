/*
 * Supplies HousePriceAssessmentRepository to Dagger through constructor injection. get() reads the
 * service and member-repository providers and hands both values to a new instance, so each call
 * reads both providers again and creates a separate repository.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HousePriceAssessmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HousePriceAssessmentRepository_Factory implements Factory<HousePriceAssessmentRepository> {
  private final Provider<HousePriceAssessmentService> serviceProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HousePriceAssessmentRepository_Factory(
      Provider<HousePriceAssessmentService> serviceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HousePriceAssessmentRepository get() {
    // The service must come first and MemberRepository second, matching the constructor's
    // parameter order.
    return new HousePriceAssessmentRepository(
        serviceProvider.get(),
        memberRepositoryProvider.get());
  }

  public static Factory<HousePriceAssessmentRepository> create(
      Provider<HousePriceAssessmentService> serviceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HousePriceAssessmentRepository_Factory(serviceProvider, memberRepositoryProvider);
  }
}
