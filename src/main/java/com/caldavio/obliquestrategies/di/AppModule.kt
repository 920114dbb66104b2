/*
 * Supplies app-wide singletons to Hilt: one HTTP client feeds a Retrofit instance whose API
 * interface reaches the service, and one Room database hands out its DAO. Hilt resolves each
 * provider's parameters from the others, so the client is built before Retrofit and the database
 * before the DAO.
 */
package com.caldavio.obliquestrategies.di

import android.content.Context
import androidx.room.Room
import com.caldavio.obliquestrategies.R
import com.caldavio.obliquestrategies.data.source.api.ObliqueAPI
import com.caldavio.obliquestrategies.data.source.local.DatabaseMigrations
import com.caldavio.obliquestrategies.data.source.local.ObliqueDAO
import com.caldavio.obliquestrategies.data.source.local.ObliqueDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @ApplicationContext context: Context,
        httpClient: OkHttpClient
    ): Retrofit {
        // The base URL comes from a string resource, and Retrofit rejects one whose path does not
        // end in a slash; Gson turns JSON bodies into the API's types.
        return Retrofit.Builder().baseUrl(context.getString(R.string.base_url_service)).client(httpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Provides
    @Singleton
    fun provideRetrofitInterface(retrofit: Retrofit): ObliqueAPI {
        return retrofit.create(ObliqueAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesRoomDatabase(
        @ApplicationContext context: Context
    ): ObliqueDatabase {
        val builder = Room.databaseBuilder(
            context,
            ObliqueDatabase::class.java,
            "oblique-db"
        ).addMigrations(DatabaseMigrations.MIGRATION_1_2).fallbackToDestructiveMigration()
        return builder.build()
    }

    @Provides
    @Singleton
    fun providesObliqueDAO(
        database: ObliqueDatabase
    ): ObliqueDAO {
        return database.obliqueDAO
    }
}
