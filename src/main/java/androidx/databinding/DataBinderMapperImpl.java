package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by name. It adds the module mappers that are in the
 * build; each one brings the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvonix.tictokgame.DataBinderMapperImpl());
    addMapper(new com.cydeno.arena.DataBinderMapperImpl());
    addMapper(new com.cydeno.authentication.DataBinderMapperImpl());
    addMapper(new com.cydeno.baazi.DataBinderMapperImpl());
    addMapper(new com.cydeno.communicationmodule.DataBinderMapperImpl());
    addMapper(new com.cydeno.deviceauthenication.DataBinderMapperImpl());
    addMapper(new com.cydeno.fantasyLeague.DataBinderMapperImpl());
    addMapper(new com.cydeno.filedownloader.DataBinderMapperImpl());
    addMapper(new com.cydeno.gallador.DataBinderMapperImpl());
    addMapper(new com.cydeno.gameBuddy.DataBinderMapperImpl());
    addMapper(new com.cydeno.gt.DataBinderMapperImpl());
    addMapper(new com.cydeno.leaderboard.DataBinderMapperImpl());
    addMapper(new com.cydeno.logger.DataBinderMapperImpl());
    addMapper(new com.cydeno.priviZa.DataBinderMapperImpl());
    addMapper(new com.cydeno.rendavik.DataBinderMapperImpl());
    addMapper(new com.cydeno.stringsModule.DataBinderMapperImpl());
    addMapper(new com.cydeno.uitoolkit.DataBinderMapperImpl());
    addMapper(new com.example.disaster.DataBinderMapperImpl());
    addMapper(new com.example.mylibrary.DataBinderMapperImpl());
    addMapper(new com.velvonix.tictokgame.analytics.DataBinderMapperImpl());
    addMapper(new com.velvonix.tictokgame.core.DataBinderMapperImpl());
    addMapper(new com.velvonix.tictokgame.network.DataBinderMapperImpl());
  }
}
