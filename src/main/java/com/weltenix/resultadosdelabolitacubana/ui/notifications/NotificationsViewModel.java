package com.weltenix.resultadosdelabolitacubana.ui.notifications;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel obtained by HomeFragment and OtrasApps through ViewModelProviders; it holds no data.
 */
public class NotificationsViewModel extends ViewModel {
}
