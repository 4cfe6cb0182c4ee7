/*
 * A ViewModel that keeps kaomoji response models in memory, along with a JSON cache file in the
 * app directory, a loaded flag and a selected index. The static extractCategoryData goes from the
 * first response to its second main model and returns that model's category list. It falls back to
 * a new empty list when any link is null.
 */
package com.selrabex.emoji.advancedkamoji;

import com.selrabex.emojikeyboard.MyApp;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storage.FileStorage;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;

public final class AdvanceKamojiCache extends ViewModel {
    /**
     * Starts as an empty list, not null; extractCategoryData reads only its first element.
     */
    public ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel> cachedResponses;
    public final File cacheFile;
    public boolean loaded;
    /**
     * Starts at -1, below every valid list index.
     */
    public int selectedIndex;

    public AdvanceKamojiCache() {
        this.cachedResponses = new ArrayList();
        MyApp app = MyApp.instance;
        // Throws if MyApp.instance is not set yet, so this ViewModel must be created after the
        // application object exists.
        Intrinsics.checkNotNull(app);
        String appDirectory = FileStorage.getAppDirectory(app);
        File file = new File(appDirectory, "advance_kaomoji.json");
        this.cacheFile = file;
        this.selectedIndex = -1;
    }


    public static final ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData> extractCategoryData(AdvanceKamojiCache provider) {
        ArrayList responses = provider.cachedResponses;
        if (responses != null) {
            // first() throws on an empty list, so the null checks below only guard against null
            // elements.
            AdvanceKamojiResponse.AdvanceKamojiResponseModel response = (AdvanceKamojiResponse.AdvanceKamojiResponseModel) CollectionsKt.first(responses);
          if (response != null) {
               ArrayList mainModels = response.getData();
              if (mainModels != null) {
                  // Index 1 is the second main model, so data must hold at least two entries.
                  AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel mainModel = (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel) mainModels.get(1);
                  if (mainModel != null) {
                      ArrayList categoryData = mainModel.getCategory_data();
                      if (categoryData != null) {
                          return categoryData;
                      }
                  }
              }
          }
        }

        return new ArrayList();
    }
}
